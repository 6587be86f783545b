/*
 * Converts a fetched GetBookingByIdData into a BookingVo, reading booking fields from getBooking()
 * and room fields from getMeetingRoom(). Timestamps go to DateFormatter with the pattern
 * "yyyy-MM-dd HH:mm:ss" and a separate output pattern for each field. Every absent value gets a
 * fixed fallback, since BookingVo rejects null.
 */
package booking;

import app.booking.GetBookingByIdData;

import cdl.model.DateStr;

import db.DateFormatter;

import kotlin.jvm.internal.Intrinsics;

import util.IntExtensions;

public final class BookingVoMapper {

    // Missing numeric values become -1 (flags 0), missing texts become "".
    public static final BookingVo toBookingVo(GetBookingByIdData getBookingByIdData) {
        Intrinsics.checkNotNullParameter(getBookingByIdData, "<this>");
        // getBooking() and getMeetingRoom() are dereferenced with no null check, so both must be
        // present.
        Integer bookingId = getBookingByIdData.getBooking().getBookingId();
        String bookingUserId = getBookingByIdData.getBooking().getBookingUserId();
        Integer roomId = getBookingByIdData.getMeetingRoom().getRoomId();
        String roomName = getBookingByIdData.getMeetingRoom().getRoomName();
        String roomPhotoUrl = getBookingByIdData.getMeetingRoom().getRoomPhotoUrl();
        // A floor of "3" becomes "Level 3", and BookingVo keeps this prefixed text.
        String floor = "Level " + getBookingByIdData.getMeetingRoom().getFloor();
        String meetingTitle = getBookingByIdData.getBooking().getMeetingTitle();
        // Both DateStr parts come from the same meeting date, the first with the "d MMM yyyy"
        // pattern and the second with "yyyy-MM-dd".
        DateStr dateStr = new DateStr(DateFormatter.format(getBookingByIdData.getBooking().getMeetingDate(), "yyyy-MM-dd HH:mm:ss", "d MMM yyyy"), DateFormatter.format(getBookingByIdData.getBooking().getMeetingDate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
        // Start and end use the "HH:mm" pattern. BookingVo rejects null, so these results, like
        // dateStr, must be non-null.
        String startTime = DateFormatter.format(getBookingByIdData.getBooking().getStartTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm");
        String endTime = DateFormatter.format(getBookingByIdData.getBooking().getEndTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm");
        Integer bookingStatus = getBookingByIdData.getBooking().getBookingStatus();
        Integer water = getBookingByIdData.getBooking().getWater();
        Integer coffee = getBookingByIdData.getBooking().getCoffee();
        Integer tea = getBookingByIdData.getBooking().getTea();
        String remark = getBookingByIdData.getBooking().getRemark();
        // coffee and tea pass through IntExtensions.toBoolean after null becomes 0, while a null
        // water gives -1 rather than 0.
        return new BookingVo(bookingId != null ? bookingId.intValue() : -1, bookingUserId == null ? "" : bookingUserId, roomId != null ? roomId.intValue() : -1, roomName == null ? "" : roomName, roomPhotoUrl == null ? "" : roomPhotoUrl, floor, meetingTitle == null ? "" : meetingTitle, dateStr, startTime, endTime, bookingStatus != null ? bookingStatus.intValue() : -1, water != null ? water.intValue() : -1, IntExtensions.toBoolean(coffee != null ? coffee.intValue() : 0), IntExtensions.toBoolean(tea != null ? tea.intValue() : 0), remark == null ? "" : remark);


    }
}
