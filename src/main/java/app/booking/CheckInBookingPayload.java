/*
 * Holds the six values identifying one booking for check-in: two int ids, the booker id and three
 * time strings, all required, with equality, hash and text over all six.
 */
package app.booking;

import kotlin.jvm.internal.Intrinsics;

public final class CheckInBookingPayload {
    public final String bookEndTime;
    public final String bookStartTime;
    public final String bookTime;
    /**
     * bookingId and meetingRoomId are primitive ints, unlike Booking's Integer fields, so a caller
     * filling them from a Booking must unbox them, and a null there throws before this constructor
     * runs.
     */
    public final int bookingId;
    public final String bookingUserId;
    public final int meetingRoomId;

    public CheckInBookingPayload(int bookingId, String bookingUserId, int meetingRoomId, String bookTime, String bookStartTime, String bookEndTime) {
        // The strings are checked in parameter order, so when several are null the exception names
        // the first one, bookingUserId before bookTime.
        Intrinsics.checkNotNullParameter(bookingUserId, "bookingUserId");
        Intrinsics.checkNotNullParameter(bookTime, "bookTime");
        Intrinsics.checkNotNullParameter(bookStartTime, "bookStartTime");
        Intrinsics.checkNotNullParameter(bookEndTime, "bookEndTime");
        this.bookingId = bookingId;
        this.bookingUserId = bookingUserId;
        this.meetingRoomId = meetingRoomId;
        this.bookTime = bookTime;
        this.bookStartTime = bookStartTime;
        this.bookEndTime = bookEndTime;
    }

    public final String getBookEndTime() {
        return this.bookEndTime;
    }

    public final String getBookStartTime() {
        return this.bookStartTime;
    }

    public final String getBookTime() {
        return this.bookTime;
    }

    public final int getBookingId() {
        return this.bookingId;
    }

    public final String getBookingUserId() {
        return this.bookingUserId;
    }

    public final int getMeetingRoomId() {
        return this.meetingRoomId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CheckInBookingPayload)) {
            return false;
        }
        CheckInBookingPayload that = (CheckInBookingPayload) other;
        // The int fields compare with ==; the strings go through a null-safe equals, which here
        // reduces to String.equals because the constructor rejects null.
        if (this.bookingId != that.bookingId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bookingUserId, that.bookingUserId)) {
            return false;
        }
        if (this.meetingRoomId != that.meetingRoomId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bookTime, that.bookTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bookStartTime, that.bookStartTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bookEndTime, that.bookEndTime)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so bookingId 5 starts the hash at 5, which
        // becomes 5 * 31 = 155 before the bookingUserId hash is added; the strings need no null
        // guard because of the constructor checks.
        int result = Integer.hashCode(this.bookingId);
        return (((((((((result * 31) + this.bookingUserId.hashCode()) * 31) + Integer.hashCode(this.meetingRoomId)) * 31) + this.bookTime.hashCode()) * 31) + this.bookStartTime.hashCode()) * 31) + this.bookEndTime.hashCode();
    }

    @Override
    public String toString() {
        return "CheckInBookingPayload(bookingId=" + this.bookingId + ", bookingUserId=" + this.bookingUserId + ", meetingRoomId=" + this.meetingRoomId + ", bookTime=" + this.bookTime + ", bookStartTime=" + this.bookStartTime + ", bookEndTime=" + this.bookEndTime + ")";
    }
}
