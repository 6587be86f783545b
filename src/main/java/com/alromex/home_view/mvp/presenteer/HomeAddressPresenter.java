/*
 * Presenter for the home-address screen that also updates personal details and queries the user.
 * Address reads and saves use BaseResponse Observables with ResultObserver, overriding only
 * onSuccess; the personal update and user query use Retrofit Response Observables with
 * ResponseObserver. Each method returns early when no view is attached, and none of the overrides
 * forwards an error to the view.
 */
package com.alromex.home_view.mvp.presenteer;

import android.content.Context;

import androidx.annotation.NonNull;

import com.alromex.home_view.mvp.contract.HomeAddressContract;
import com.alromex.net.bean.resp.BaseResponse;
import com.alromex.net.bean.user.UserBean;
import com.alromex.net.entity.appseting.ResHomeAddress;
import com.alromex.net.entity.appseting.ResPublicSetting;
import com.zenneto.citynexus.util.result.ErrorResponse;

import network.RequestUtils;

import okhttp3.RequestBody;

import com.alromex.net.service.ResponseObserver;
import observer.ResultObserver;

import mr.HomeAddressModel;

import retrofit2.Response;

import pq.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

public class HomeAddressPresenter extends BasePresenter<HomeAddressContract.IView, Context> {
    public HomeAddressModel model;
    public HomeAddressPresenter(HomeAddressModel model) {
        this.model = model;
    }

    /**
     * Fetches the home address for the uuid and passes the unwrapped data bean to
     * resGetHomeAddress.
     */
    public void reqGetHomeAddress(String uuid) {
        if (getIView() == null) {
            return;
        }
        Observable<BaseResponse<ResHomeAddress.DataBean>>
                observable = model.getHomeAddress(uuid);
        RequestUtils.request(getContext(), observable)
                .subscribe(new ResultObserver<ResHomeAddress.DataBean>(getContext()) {
                    @Override
                    public void onSuccess(ResHomeAddress.DataBean bean) {

                        getIView().resGetHomeAddress(bean);
                    }


                });

    }
    /**
     * Saves the address from a prebuilt body and passes the returned data bean to
     * resPostHomeAddress.
     */
    public void reqPostHomeAddress(RequestBody param) {
        if (getIView() == null) {
            return;
        }
        Observable<BaseResponse<ResPublicSetting.DataBean>>
                observable = model.saveHomeAddress(param);
        RequestUtils.request(getContext(), observable)
                .subscribe(new ResultObserver<ResPublicSetting.DataBean>(getContext()) {
                    @Override
                    public void onSuccess(ResPublicSetting.DataBean bean) {
                        getIView().resPostHomeAddress(bean);
                    }

                });

    }
    /**
     * Sends the personal-details body for the uuid and forwards the response string; onEmpty is
     * not overridden here, so an empty response gets only the ResponseObserver default.
     */
    public void postPersonalInfomation(String uuid, RequestBody requestBody) {
        if (getIView() == null) {
            return;
        }
        Observable<Response<String>> observable = model.updateUserDetails(uuid,requestBody);
        RequestUtils.request(getContext(), observable)
                .subscribe(new ResponseObserver<String>(getContext()) {
                    @Override
                    public void onSuccess(String bean) {
                        getIView().responsePersonalPost(bean);
                    }

                    @Override
                    public void onError(@NonNull ErrorResponse errorResp) {
                        super.onError(errorResp);

                    }

                });
    }
    public void requestQueryUserDetail(String userId) {
        // Unlike the other methods here, this one also requires a Context.
        if (getIView() == null || getContext() == null) {
            return;
        }

        final Observable<Response<UserBean>> loginObservable =
                model.getUser(userId);
        RequestUtils.request(getContext(), loginObservable)
                .subscribe(new ResponseObserver<UserBean>(getContext()) {
                    @Override
                    public void onSuccess(UserBean bean) {
                        // A null user is dropped, so in that case the view gets no callback at
                        // all.
                        if (bean != null) {
                            getIView().responseQueryUserDetailSuccess(bean);
                        }
                    }

                    @Override
                    public void onError(@NonNull ErrorResponse errorResp) {
                        super.onError(errorResp);
                    }
                });

    }
}
