package com.zenneto.citynexus.meetingroom.bookingdetail.mvp;

import pq.BaseView;

/**
 * The booking form and what it is told: the booking was made.
 */
public interface BookingDetailContract {
    interface IView extends BaseView {
        void responseCreateSuccess();
    }
}
