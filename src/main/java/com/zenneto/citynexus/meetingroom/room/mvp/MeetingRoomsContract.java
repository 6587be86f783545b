package com.zenneto.citynexus.meetingroom.room.mvp;

import java.util.List;

import bookingmodel.BookingSummary;
import pq.BaseView;

/**
 * The rooms list and what it is told: the rooms (with their bookings) that match the day and filter.
 */
public interface MeetingRoomsContract {
    interface IView extends BaseView {
        void responseBookings(List<BookingSummary> data);
    }
}
