/*
 * Reports a finished check-in request to the presenter's view, ignoring the response body. Any
 * successful emission, null or not, triggers responseCheckInSuccess.
 */
package com.zenneto.citynexus.inbox.detail.mvp;

import android.content.Context;

import app.api2.LoadingObserver;

import kotlin.jvm.internal.Intrinsics;

public final class CheckInCallback extends LoadingObserver<Object> {
    public final InboxDetailPresenter presenter;

    @Override
    public void onSuccess(Object t) {
        // t is never read.
        this.presenter.getIView().responseCheckInSuccess();
    }

    public CheckInCallback(InboxDetailPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
        Intrinsics.checkNotNullExpressionValue(context, "context");
    }
}
