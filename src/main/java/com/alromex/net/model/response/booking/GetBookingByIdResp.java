/*
 * Pairs one BookingResp with one MeetingRoomResp. It reuses the nested types of GetBookingsResp,
 * so a single booking has the same shape as the list entries.
 */
package com.alromex.net.model.response.booking;

public class GetBookingByIdResp {
    private GetBookingsResp.BookingResp cdlBooking;
    private GetBookingsResp.MeetingRoomResp cdlMeetingRoomInfo;

    public GetBookingsResp.BookingResp getCdlBooking() {
        return this.cdlBooking;
    }

    public GetBookingsResp.MeetingRoomResp getCdlMeetingRoomInfo() {
        return this.cdlMeetingRoomInfo;
    }
}
