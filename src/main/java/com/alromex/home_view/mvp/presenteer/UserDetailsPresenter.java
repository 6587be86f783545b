package com.alromex.home_view.mvp.presenteer;

import android.content.Context;

import androidx.annotation.NonNull;

import com.alromex.home_view.mvp.contract.UserDetailsContract;
import com.alromex.net.bean.user.UserBean;
import com.alromex.net.model.response.management.AreaInfoResp;
import com.alromex.net.service.ResponseObserver;
import com.zenneto.citynexus.util.result.ErrorResponse;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import network.RequestUtils;

import nr.UserDetailsModel;

import pq.BasePresenter;

import retrofit2.Response;

/**
 * Presenter for the account details screen: the user's profile and the country list. Requests
 * return early when no view is attached.
 */
public class UserDetailsPresenter extends BasePresenter<UserDetailsContract.IView, Context> {
    public UserDetailsModel model;

    public UserDetailsPresenter(UserDetailsModel model) {
        this.model = model;
    }

    public void requestQueryUserDetail(String userId) {
        if (getIView() == null || getContext() == null) {
            return;
        }
        Observable<Response<UserBean>> userObservable = model.getUser(userId);
        RequestUtils.request(getContext(), userObservable)
                .subscribe(new ResponseObserver<UserBean>(getContext()) {
                    @Override
                    public void onSuccess(UserBean bean) {
                        if (getIView() != null) {
                            getIView().responseQueryUserDetailSuccess(bean);
                        }
                    }

                    @Override
                    public void onError(@NonNull ErrorResponse errorResp) {
                        if (getIView() != null) {
                            getIView().responseQueryUserDetailFail();
                        }
                    }
                });
    }

    /** The countries with their dialling codes; the screen keeps them for the forms it opens. */
    public void reqCountryGet() {
        if (getIView() == null || getContext() == null) {
            return;
        }
        Observable<Response<List<AreaInfoResp>>> areaObservable = model.getAreaInfo();
        RequestUtils.request(getContext(), areaObservable)
                .subscribe(new ResponseObserver<List<AreaInfoResp>>(getContext()) {
                    @Override
                    public void onSuccess(List<AreaInfoResp> areas) {
                        if (getIView() != null && areas != null) {
                            getIView().ResCountryGet(areas);
                        }
                    }
                });
    }
}
