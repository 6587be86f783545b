/*
 * Presenter that reads and saves a corporate address. Each method returns early without a view,
 * gets a BaseResponse Observable from CorporateAddressModel, runs it through RequestUtils.request
 * and hands the unwrapped payload to the view. Only onSuccess is overridden, so errors are left
 * entirely to ResultObserver's default handling and the view receives no failure callback.
 */
package com.alromex.home_view.mvp.presenteer;

import android.content.Context;

import com.alromex.home_view.mvp.contract.CorporateAddressContract;
import com.alromex.net.bean.resp.BaseResponse;
import com.alromex.net.entity.appseting.ResCorporateAddress;
import com.alromex.net.entity.appseting.ResPublicSetting;

import network.RequestUtils;

import okhttp3.RequestBody;

import observer.ResultObserver;

import mr.CorporateAddressModel;

import pq.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

public class CorporateAddressPresenter extends BasePresenter<CorporateAddressContract.IView, Context> {
    public CorporateAddressModel model;
    public CorporateAddressPresenter(CorporateAddressModel model) {
        this.model = model;
    }

    /**
     * Fetches the address stored for the given uuid and passes the unwrapped ResCorporateAddress
     * to resGetAddress.
     */
    public void reqGetCorporateAddress(String uuid) {
        if (getIView() == null) {
            return;
        }
        Observable<BaseResponse<ResCorporateAddress>>
                observable = model.getCorporateAddress(uuid);
        RequestUtils.request(getContext(), observable)
                .subscribe(new ResultObserver<ResCorporateAddress>(getContext()) {
                    @Override
                    public void onSuccess(ResCorporateAddress bean) {

                        getIView().resGetAddress(bean);
                    }


                });

    }
    /**
     * Saves the address described by a prebuilt request body; the view receives the returned data
     * bean through resPostAddress.
     */
    public void reqPostCorporateAddress(RequestBody param) {
        if (getIView() == null) {
            return;
        }
        Observable<BaseResponse<ResPublicSetting.DataBean>>
                observable = model.saveCorporateAddress(param);
        RequestUtils.request(getContext(), observable)
                .subscribe(new ResultObserver<ResPublicSetting.DataBean>(getContext()) {
                    @Override
                    public void onSuccess(ResPublicSetting.DataBean bean) {
                        getIView().resPostAddress(bean);
                    }

                });

    }

}
