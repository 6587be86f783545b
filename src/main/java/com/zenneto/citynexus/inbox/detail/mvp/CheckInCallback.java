package com.zenneto.citynexus.inbox.detail.mvp;

import android.content.Context;

import app.api2.LoadingObserver;

import kotlin.jvm.internal.Intrinsics;

public final class InboxDetailPresenter$CheckInCallback extends LoadingObserver<Object> {
    public final InboxDetailPresenter this$0;

    @Override
    public void onSuccess(Object t) {
        // The response body is ignored. Any success reaches the view as a plain check-in signal.
        this.this$0.getIView().responseCheckInSuccess();
    }

    public InboxDetailPresenter$CheckInCallback(InboxDetailPresenter this$0, Context context) {
        super(context);
        this.this$0 = this$0;
        Intrinsics.checkNotNullExpressionValue(context, "context");
    }
}
