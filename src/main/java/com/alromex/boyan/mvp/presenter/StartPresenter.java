package com.alromex.boyan.mvp.presenter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.alromex.boyan.mvp.contract.StartContract;
import com.alromex.net.model.response.appconfig.GetVersionResp;

import model.StartModel;

import network.RequestUtils;

import observer.VersionObserver;

import pq.BasePresenter;

/**
 * The launch screen's presenter: asks the backend for the app's store version and hands it to the
 * screen (null when the backend gave none, so the launch goes on).
 */
public class StartPresenter extends BasePresenter<StartContract.IView, Context> {

    private final StartModel model;

    public StartPresenter(StartModel model) {
        this.model = model;
    }

    public void requestAppVersion() {
        if (getIView() == null || getContext() == null) {
            return;
        }
        RequestUtils.request(getContext(), model.getAppVersion())
                .subscribe(new VersionObserver<GetVersionResp>(getContext()) {
                    @Override
                    public void onSuccess(@Nullable GetVersionResp data) {
                        if (getIView() != null) {
                            getIView().responseVersion(data);
                        }
                    }
                });
    }
}
