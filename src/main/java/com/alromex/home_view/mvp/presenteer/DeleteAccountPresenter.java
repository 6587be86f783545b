/*
 * Presenter that deactivates an account: reqDeleteAccount sends userId, otp and remarks through
 * DeleteAccountModel and reports the result string to the view.
 */
package com.alromex.home_view.mvp.presenteer;

import android.content.Context;

import androidx.annotation.NonNull;

import com.alromex.home_view.mvp.contract.DeleteAccountContract;
import com.zenneto.citynexus.util.result.ErrorResponse;

import network.RequestUtils;

import mr.DeleteAccountModel;

import retrofit2.Response;

import pq.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import com.alromex.net.service.ResponseObserver;

public class DeleteAccountPresenter extends BasePresenter<DeleteAccountContract.IView, Context> {
    public DeleteAccountModel model;
    public DeleteAccountPresenter(DeleteAccountModel model) {
        this.model = model;
    }

    /**
     * A returned body and an empty response both reach resDeleteAccount; errors only run the base
     * ResponseObserver handling, so the view hears nothing on failure.
     */
    public void reqDeleteAccount(String userId,String otp,String remarks) {
        if (getIView() == null) {
            return;
        }
        Observable<Response<String>> observable = model.deactivateUser(userId,otp,remarks);
        RequestUtils.request(getContext(), observable)
                .subscribe(new ResponseObserver<String>(getContext()) {
                    @Override
                    public void onSuccess(String bean) {
                        getIView().resDeleteAccount(bean);
                    }

                    @Override
                    public void onError(@NonNull ErrorResponse errorResp) {
                        super.onError(errorResp);

                    }
                    // An empty response still counts as finished and is reported with an empty
                    // string.
                    @Override
                    public void onEmpty() {
                       getIView().resDeleteAccount("");
                    }
                });
    }



}
