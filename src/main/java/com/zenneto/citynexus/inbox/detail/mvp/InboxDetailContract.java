/*
 * Declares the view callbacks that InboxDetailPresenter's response handlers invoke.
 */
package com.zenneto.citynexus.inbox.detail.mvp;

import booking.BookingVo;

import pq.BaseView;

public interface InboxDetailContract { interface IView extends BaseView {
    void responseBooking(BookingVo bookingVo);

    void responseCheckInSuccess();
}}
