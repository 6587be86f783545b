package com.zenneto.citynexus.meetingroom.room.mvp;

import android.content.Context;

import java.util.List;

import app.api2.LoadingObserver;
import bookingmodel.BookingSummary;
import bookingrequest.BookingsRequest;
import network.RequestUtils;
import pq.BasePresenter;

public final class MeetingRoomsPresenter extends BasePresenter<MeetingRoomsContract.IView, Context> {
    private final MeetingRoomsModel model;

    public MeetingRoomsPresenter(MeetingRoomsModel model) {
        this.model = model;
    }

    /**
     * Loads the rooms of the request's day and filter; nothing is requested while no view or
     * context is attached.
     */
    public void requestBookings(BookingsRequest request) {
        if (getIView() == null || getContext() == null) {
            return;
        }
        RequestUtils.request(getContext(), model.getBookings(request))
                .subscribe(new LoadingObserver<List<BookingSummary>>(getContext()) {
                    @Override
                    public void onSuccess(List<BookingSummary> data) {
                        if (getIView() != null) {
                            getIView().responseBookings(data);
                        }
                    }
                });
    }
}
