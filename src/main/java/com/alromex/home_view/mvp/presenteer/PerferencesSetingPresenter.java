/*
 * Presenter for the preferences screen: it reads and saves the preference configuration, posts
 * personal details, queries the user and fires an account update through updateDranoToAccount.
 * Every method takes its Observable from PerferencesSetingModel, passes it with the Context to
 * RequestUtils.request and subscribes an inline observer that forwards the result to the view.
 * Configuration calls use BaseResponse with ResultObserver, the rest Retrofit Response with
 * ResponseObserver. All return early when no view is attached.
 */
package com.alromex.home_view.mvp.presenteer;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alromex.home_view.mvp.contract.PerferencesSetingContract;
import com.alromex.net.bean.resp.BaseResponse;
import com.alromex.net.bean.user.UserBean;
import com.alromex.net.entity.appseting.ReqPreferencesSeting;
import com.alromex.net.entity.appseting.ResPublicSetting;
import com.zenneto.citynexus.util.result.ErrorResponse;

import network.RequestUtils;

import okhttp3.RequestBody;

import com.alromex.net.service.ResponseObserver;
import observer.ResultObserver;

import mr.PerferencesSetingModel;

import retrofit2.Response;

import pq.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import kotlin.Unit;

public class PerferencesSetingPresenter extends BasePresenter<PerferencesSetingContract.IView, Context> {
    public PerferencesSetingModel model;
    public PerferencesSetingPresenter(PerferencesSetingModel model) {
        this.model = model;
    }
    /**
     * Loads the stored configuration for the uuid and hands it to resPreferencesGet; errors use
     * only ResultObserver's default handling.
     */
    public void reqPreferencesGet(String uuid) {
        if (getIView() == null) {
            return;
        }
        Observable<BaseResponse<ReqPreferencesSeting>>
                observable = model.getConfiguration(uuid);
        RequestUtils.request(getContext(), observable)
                .subscribe(new ResultObserver<ReqPreferencesSeting>(getContext()) {
                    @Override
                    public void onSuccess(ReqPreferencesSeting bean) {

                        getIView().resPreferencesGet(bean);
                    }


                });

    }
    /**
     * Saves the configuration body and reports the returned data bean through resPreferences.
     */
    public void reqPreferencesPost(RequestBody param) {
        if (getIView() == null) {
            return;
        }
        Observable<BaseResponse<ResPublicSetting.DataBean>>
                observable = model.saveConfiguration(param);
        RequestUtils.request(getContext(), observable)
                .subscribe(new ResultObserver<ResPublicSetting.DataBean>(getContext()) {
                    @Override
                    public void onSuccess(ResPublicSetting.DataBean bean) {
                        getIView().resPreferences(bean);
                    }

                });

    }
    /**
     * Posts personal details; a returned string goes to responsePersonalPost unchanged, and errors
     * stop at the base handling without a view callback.
     */
    public void postPersonalInfomation(String userId, RequestBody requestBody) {
        if (getIView() == null) {
            return;
        }
        Observable<Response<String>> observable = model.updateUserDetails(userId,requestBody);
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
                    @Override
                    public void onEmpty() {
                       // A response without a body is taken as a successful update and reported as
                       // "success".
                       getIView().responsePersonalPost("success");
                    }
                });
    }
    public void requestQueryUserDetail(String userId) {
        if (getIView() == null || getContext() == null) {
            return;
        }

        final Observable<Response<UserBean>> loginObservable =
                model.getUser(userId);
        RequestUtils.request(getContext(), loginObservable)
                .subscribe(new ResponseObserver<UserBean>(getContext()) {
                    @Override
                    public void onSuccess(UserBean bean) {
                        // A null user produces no view callback.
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
    /**
     * Fire-and-forget update: success is only logged, and onError has an empty body with no super
     * call, so neither the base error handling nor the view runs on failure.
     */
    public void updateDranoToAccount(String userId){
        if (getIView() == null) {
            return;
        }
        Observable<Response<Unit>> observable = model.updateDranoToAccount(userId);
        RequestUtils.request(getContext(), observable)
                .subscribe(new ResponseObserver<Unit>(getContext()) {
                    @Override
                    public void onSuccess(@Nullable Unit response) {
                        Log.d("ASCENTISSUCCESS", "onSuccess: update success");
                    }

                    @Override
                    public void onError(@NonNull ErrorResponse errorResp) {

                    }
                });
    }
}
