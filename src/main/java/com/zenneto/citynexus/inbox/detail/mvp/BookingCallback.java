package com.zenneto.citynexus.inbox.detail.mvp;

import android.content.Context;

import app.api2.LoadingObserver;

import kotlin.jvm.internal.Intrinsics;

import booking.BookingVoMapper;

import app.booking.GetBookingByIdData;

public final class InboxDetailPresenter$BookingCallback extends LoadingObserver<GetBookingByIdData> {
    public final InboxDetailPresenter this$0;

    @Override
    public void onSuccess(GetBookingByIdData t) {
        // A null body is dropped silently, so the view only receives a mapped booking.
        if (t != null) {
            this.this$0.getIView().responseBooking(BookingVoMapper.toBookingVo(t));
        }
    }

    public InboxDetailPresenter$BookingCallback(InboxDetailPresenter this$0, Context context) {
        super(context);
        this.this$0 = this$0;
        Intrinsics.checkNotNullExpressionValue(context, "context");
    }
}
