/*
 * Bundles a booking with its meeting room, both required, with equality, hash and text over the
 * pair.
 */
package app.booking;

import kotlin.jvm.internal.Intrinsics;

public final class GetBookingByIdData {
    public final Booking booking;

    public final MeetingRoom meetingRoom;

    public GetBookingByIdData(Booking booking, MeetingRoom meetingRoom) {
        // booking is checked first, so if both arguments are null the exception names booking.
        Intrinsics.checkNotNullParameter(booking, "booking");
        Intrinsics.checkNotNullParameter(meetingRoom, "meetingRoom");
        this.booking = booking;
        this.meetingRoom = meetingRoom;
    }

    public final Booking getBooking() {
        return this.booking;
    }

    public final MeetingRoom getMeetingRoom() {
        return this.meetingRoom;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetBookingByIdData)) {
            return false;
        }
        GetBookingByIdData that = (GetBookingByIdData) other;
        // Equality delegates to Booking.equals, so two instances match only when all 26 booking
        // fields match and the rooms are equal by MeetingRoom.equals.
        if (!Intrinsics.areEqual(this.booking, that.booking)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.meetingRoom, that.meetingRoom)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // No null guard is needed because the constructor rejects null for both fields.
        int result = this.booking.hashCode();
        return (result * 31) + this.meetingRoom.hashCode();
    }

    @Override
    public String toString() {
        return "GetBookingByIdData(booking=" + this.booking + ", meetingRoom=" + this.meetingRoom + ")";
    }
}
