package com.zenneto.citynexus.meetingroom.mybookingdetail.mvp;

import android.content.Context;

import app.api2.LoadingObserver;
import app.booking.GetBookingByIdData;
import booking.BookingVoMapper;
import com.alromex.net.model.request.booking.UpdateBookingReqData;
import kotlin.Pair;
import network.RequestUtils;
import pq.BasePresenter;

public final class EditBookingPresenter extends BasePresenter<EditBookingContract.IView, Context> {
    private final EditBookingModel model;

    public EditBookingPresenter(EditBookingModel model) {
        this.model = model;
    }

    /** Reads the booking; the view gets it as a BookingVo. Nothing is sent while detached. */
    public void requestBookingById(int bookingId) {
        if (getIView() == null || getContext() == null) {
            return;
        }
        RequestUtils.request(getContext(), model.getBookingById(bookingId))
                .subscribe(new LoadingObserver<GetBookingByIdData>(getContext()) {
                    @Override
                    public void onSuccess(GetBookingByIdData data) {
                        if (getIView() != null && data != null) {
                            getIView().responseBooking(BookingVoMapper.toBookingVo(data));
                        }
                    }
                });
    }

    public void requestDeleteBooking(int bookingId) {
        if (getIView() == null || getContext() == null) {
            return;
        }
        RequestUtils.request(getContext(), model.deleteBooking(bookingId))
                .subscribe(new LoadingObserver<Object>(getContext()) {
                    @Override
                    public void onSuccess(Object data) {
                        if (getIView() != null) {
                            getIView().responseDeleteBookingSuccess();
                        }
                    }
                });
    }

    public void requestUpdateBooking(Pair<Integer, UpdateBookingReqData> request) {
        if (getIView() == null || getContext() == null) {
            return;
        }
        RequestUtils.request(getContext(), model.updateBooking(request))
                .subscribe(new LoadingObserver<Object>(getContext()) {
                    @Override
                    public void onSuccess(Object data) {
                        if (getIView() != null) {
                            getIView().responseUpdateBookingSuccess();
                        }
                    }
                });
    }
}
