package com.alromex.boyan.mvp.contract;

import androidx.annotation.Nullable;

import com.alromex.net.model.response.appconfig.GetVersionResp;

import pq.BaseView;

/**
 * The launch screen (StartScreen) and its presenter.
 */
public interface StartContract {

    interface IView extends BaseView {
        /** The store version of the app, or null when the backend gave none. */
        void responseVersion(@Nullable GetVersionResp data);
    }
}
