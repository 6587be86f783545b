/*
 * Runs MainActivity's three network calls: app version, sending user data and fetching the
 * logged-in user. Each request method returns early when either the view or the context is
 * missing. Otherwise it takes an Observable from the MainDataSource and passes it through
 * RequestUtils.request with the context. The subscribed observer's onSuccess hands the result to
 * the matching MainView callback.
 */
package com.alromex.home.ui.main;

import android.content.Context;

import androidx.annotation.Nullable;

import contract.MainDataSource;
import contract.MainView;

import com.alromex.net.bean.UserManger;
import com.alromex.net.bean.resp.BaseResponse;
import com.alromex.net.bean.user.LoginInfoBean;
import com.alromex.net.bean.user.ResSendUserDate;
import com.alromex.net.model.response.appconfig.GetVersionResp;
import com.alromex.net.service.ResponseObserver;

import network.RequestUtils;

import observer.SendDataObserver;
import observer.VersionObserver;

import retrofit2.Response;

import pq.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

public class MainPresenter extends BasePresenter<MainView, Context> {

    /**
     * Set once in the constructor, and it supplies every request's Observable.
     */
    private MainDataSource mModel;

    public MainPresenter(MainDataSource model) {
        this.mModel = model;
    }

    public void requestAppVersion() {
        // Without a view or context there is nowhere to deliver the result, so no request is made.
        if (getIView() == null || getContext() == null) {
            return;
        }
        Observable<Response<GetVersionResp>> requestObservable = mModel.getAppVersion();
        RequestUtils.request(getContext(), requestObservable)
                .subscribe(new VersionObserver<GetVersionResp>(getContext()) {
                    @Override
                    public void onSuccess(@Nullable GetVersionResp data) {
                        // data may be null. resAppVersion checks for that before comparing
                        // versions.
                        getIView().resAppVersion(data);
                    }
                });
    }

    public void requestSendUserDate(String email, String userName, String company, String markLevel, String parkingLot, String parkingNum) {
          if (getIView() == null || getContext() == null) {
            return;
        }

        Observable<BaseResponse<ResSendUserDate.DataBean>> requestObservable = mModel.sendUserData(email, userName, company, markLevel, parkingLot, parkingNum);

        RequestUtils.request(getContext(), requestObservable)
                .subscribe(new SendDataObserver<ResSendUserDate.DataBean>(getContext()) {
                    @Override
                    public void onSuccess(ResSendUserDate.DataBean data) {
                        getIView().resSendUserDate(data);
                    }
                });
    }

    public void requestUser(String userid) {
        if (getIView() == null || getContext() == null) {
            return;
        }
        Observable<Response<LoginInfoBean>> requestObservable = mModel.getUser(userid);
        RequestUtils.request(getContext(), requestObservable)
                .subscribe(new ResponseObserver<LoginInfoBean>() {
                    @Override
                    public void onSuccess(LoginInfoBean data) {
                        // The user is stored before the view is notified, so resLoginUser and
                        // later UserManger.getCdlUser reads in onResume see the new profile.
                        UserManger.setCdlUser(data);
                        getIView().resLoginUser(data);
                    }
                });
    }
}
