/*
 * Holds the fields of a new booking request: user id, room id, date and time strings, title,
 * remark and three int drink counts. The main constructor requires userId, endTime, meetingDate
 * and startTime and lets title and remark be null. A second constructor takes a mask and can fill
 * in userId, and copy with copyDefault builds a changed instance while keeping chosen fields from
 * a source.
 */
package app.booking;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CreateBookingPayload {
    /**
     * coffee, tea and water are primitive ints, so they cannot be null, unlike the Integer counts
     * in Booking.
     */
    public final int coffee;
    public final String endTime;
    public final String meetingDate;
    public final int meetingRoomId;
    public final String meetingTitle;
    public final String remark;
    public final String startTime;
    public final int tea;
    public final int water;

    public final String userId;

    /**
     * Parameters put coffee right after userId and endTime before meetingDate, which is not the
     * field order; copy, copyDefault, equals, hashCode and toString all follow this parameter
     * order.
     */
    public CreateBookingPayload(String userId, int coffee, String endTime, String meetingDate, int meetingRoomId, String meetingTitle, String startTime, int tea, int water, String remark) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(endTime, "endTime");
        Intrinsics.checkNotNullParameter(meetingDate, "meetingDate");
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        this.userId = userId;
        this.coffee = coffee;
        this.endTime = endTime;
        this.meetingDate = meetingDate;
        this.meetingRoomId = meetingRoomId;
        this.meetingTitle = meetingTitle;
        this.startTime = startTime;
        this.tea = tea;
        this.water = water;
        this.remark = remark;
    }

    // Default-argument constructor: bit 0 of the mask replaces userId with an empty string.
    public CreateBookingPayload(String userId, int coffee, String endTime, String meetingDate, int meetingRoomId, String meetingTitle, String startTime, int tea, int water, String remark, int mask, DefaultConstructorMarker marker) {
        // Other mask bits and the marker have no effect, and the main constructor's null checks on
        // endTime, meetingDate and startTime still apply.
        this((mask & 1) != 0 ? "" : userId, coffee, endTime, meetingDate, meetingRoomId, meetingTitle, startTime, tea, water, remark);
    }

    /**
     * Each set mask bit keeps the source's value for one parameter, in order: 1 userId, 2 coffee,
     * 4 endTime, 8 meetingDate, 16 meetingRoomId, 32 meetingTitle, 64 startTime, 128 tea, 256
     * water, 512 remark. For example mask 6 keeps coffee and endTime from source and takes every
     * other value from the arguments; the last parameter is not read.
     */
    public static CreateBookingPayload copyDefault(CreateBookingPayload source, String userId, int coffee, String endTime, String meetingDate, int meetingRoomId, String meetingTitle, String startTime, int tea, int water, String remark, int mask, Object unused) {
        return source.copy((mask & 1) != 0 ? source.userId : userId, (mask & 2) != 0 ? source.coffee : coffee, (mask & 4) != 0 ? source.endTime : endTime, (mask & 8) != 0 ? source.meetingDate : meetingDate, (mask & 16) != 0 ? source.meetingRoomId : meetingRoomId, (mask & 32) != 0 ? source.meetingTitle : meetingTitle, (mask & 64) != 0 ? source.startTime : startTime, (mask & 128) != 0 ? source.tea : tea, (mask & 256) != 0 ? source.water : water, (mask & 512) != 0 ? source.remark : remark);
    }

    public final CreateBookingPayload copy(String userId, int coffee, String endTime, String meetingDate, int meetingRoomId, String meetingTitle, String startTime, int tea, int water, String remark) {
        // A null userId arrives here when bit 1 was clear in copyDefault, and it throws before any
        // object is built.
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(endTime, "endTime");
        Intrinsics.checkNotNullParameter(meetingDate, "meetingDate");
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        return new CreateBookingPayload(userId, coffee, endTime, meetingDate, meetingRoomId, meetingTitle, startTime, tea, water, remark);
    }

    public final int getCoffee() {
        return this.coffee;
    }

    public final String getEndTime() {
        return this.endTime;
    }

    public final String getMeetingDate() {
        return this.meetingDate;
    }

    public final int getMeetingRoomId() {
        return this.meetingRoomId;
    }

    public final String getMeetingTitle() {
        return this.meetingTitle;
    }

    public final String getRemark() {
        return this.remark;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public final int getTea() {
        return this.tea;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final int getWater() {
        return this.water;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateBookingPayload)) {
            return false;
        }
        CreateBookingPayload other = (CreateBookingPayload) obj;
        if (!Intrinsics.areEqual(this.userId, other.userId)) {
            return false;
        }
        // The room id and the drink counts compare with ==; the strings go through a null-safe
        // equals.
        if (this.coffee != other.coffee) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endTime, other.endTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.meetingDate, other.meetingDate)) {
            return false;
        }
        if (this.meetingRoomId != other.meetingRoomId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.meetingTitle, other.meetingTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startTime, other.startTime)) {
            return false;
        }
        if (this.tea != other.tea) {
            return false;
        }
        if (this.water != other.water) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remark, other.remark)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.userId.hashCode();
        // meetingTitle and remark are the only fields hashed with a null guard, matching the two
        // string fields the constructor leaves unchecked; a null one adds 0.
        int hashCode = (((((result * 31 + Integer.hashCode(this.coffee)) * 31 + this.endTime.hashCode()) * 31 + this.meetingDate.hashCode()) * 31 + Integer.hashCode(this.meetingRoomId)) * 31 + (this.meetingTitle == null ? 0 : this.meetingTitle.hashCode())) * 31;
        return (((hashCode + this.startTime.hashCode()) * 31 + Integer.hashCode(this.tea)) * 31 + Integer.hashCode(this.water)) * 31 + (this.remark != null ? this.remark.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CreateBookingPayload(userId=" + this.userId + ", coffee=" + this.coffee + ", endTime=" + this.endTime + ", meetingDate=" + this.meetingDate + ", meetingRoomId=" + this.meetingRoomId + ", meetingTitle=" + this.meetingTitle + ", startTime=" + this.startTime + ", tea=" + this.tea + ", water=" + this.water + ", remark=" + this.remark + ")";
    }
}
