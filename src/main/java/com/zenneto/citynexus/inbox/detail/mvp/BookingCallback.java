/*
 * Receives the response of a booking-by-id request, maps it to a BookingVo and hands it to the
 * presenter's view. Null data is ignored, so the view gets no call.
 */
package com.zenneto.citynexus.inbox.detail.mvp;

import android.content.Context;

import app.api2.LoadingObserver;

import kotlin.jvm.internal.Intrinsics;

import booking.BookingVoMapper;

import app.booking.GetBookingByIdData;

public final class BookingCallback extends LoadingObserver<GetBookingByIdData> {
    public final InboxDetailPresenter presenter;

    @Override
    public void onSuccess(GetBookingByIdData t) {
        // A null payload produces no callback at all.
        if (t != null) {
            this.presenter.getIView().responseBooking(BookingVoMapper.toBookingVo(t));
        }
    }

    public BookingCallback(InboxDetailPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
        // Runs after super(context), so the superclass receives the context before the null check.
        Intrinsics.checkNotNullExpressionValue(context, "context");
    }
}
