package com.zenneto.citynexus.meetingroom.bookingdetail.mvp;

import android.content.Context;

import app.api2.LoadingObserver;
import app.booking.CreateBookingPayload;
import contract.BookingDetailModelContract;
import network.RequestUtils;
import pq.BasePresenter;

public final class BookingDetailPresenter extends BasePresenter<BookingDetailContract.IView, Context> {
    private final BookingDetailModelContract model;

    public BookingDetailPresenter(BookingDetailModelContract model) {
        this.model = model;
    }

    /**
     * Makes the booking; the view hears of it once the gateway has taken it. Nothing is sent while
     * no view or context is attached.
     */
    public void requestCreateBooking(CreateBookingPayload payload) {
        if (getIView() == null || getContext() == null) {
            return;
        }
        RequestUtils.request(getContext(), model.requestBookingDetail(payload))
                .subscribe(new LoadingObserver<Object>(getContext()) {
                    @Override
                    public void onSuccess(Object data) {
                        if (getIView() != null) {
                            getIView().responseCreateSuccess();
                        }
                    }
                });
    }
}
