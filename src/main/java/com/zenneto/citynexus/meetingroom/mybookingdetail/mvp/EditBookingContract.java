package com.zenneto.citynexus.meetingroom.mybookingdetail.mvp;

import booking.BookingVo;
import pq.BaseView;

/**
 * The booking page and what it is told: the booking as read, and that it was deleted or changed.
 */
public interface EditBookingContract {
    interface IView extends BaseView {
        void responseBooking(BookingVo data);

        void responseDeleteBookingSuccess();

        void responseUpdateBookingSuccess();
    }
}
