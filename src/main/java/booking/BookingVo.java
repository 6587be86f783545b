/*
 * Holds one room booking for display: ids, room details, title, meeting date, start and end times,
 * status, water, coffee and tea values, and a remark. The constructor and copy reject null for all
 * nine reference fields; the six int and boolean fields need no check. copy$default picks each
 * field from the current or a new value through a 15-bit mask, then calls copy. The two label
 * getters build text from meetingDate's server date and the time fields, and equals, hashCode and
 * toString all cover the same fifteen fields.
 */
package booking;

import cdl.model.DateStr;

import kotlin.jvm.internal.Intrinsics;

public final class BookingVo {


    /**
     * bookingId, bookingUserId and bookingStatus have no getters and are read through the public
     * fields.
     */
    public final int bookingId;
    public final String bookingUserId;
    public final int roomId;

    public final String roomName;
    public final String roomPhotoUrl;
    /**
     * The mapper fills this with "Level " already prefixed, so a floor of "3" is stored as "Level
     * 3".
     */
    public final String floor;
    public final String meetingTitle;
    /**
     * Carries two strings built by the mapper from the same meeting date; the label getters read
     * it through getServerDate.
     */
    public final DateStr meetingDate;
    public final String startTime;
    public final String endTime;
    /**
     * The mapper stores -1 here when the server sends no status, as it does for bookingId, roomId
     * and water.
     */
    public final int bookingStatus;
    /**
     * water stays an int, set to -1 by the mapper when no value came, while coffee and tea are
     * booleans.
     */
    public final int water;
    public final boolean coffee;
    public final boolean tea;
    public final String remark;

    public BookingVo(int bookingId, String bookingUserId, int roomId, String roomName, String roomPhotoUrl, String floor, String meetingTitle, DateStr meetingDate, String startTime, String endTime, int bookingStatus, int water, boolean coffee, boolean tea, String remark) {
        Intrinsics.checkNotNullParameter(bookingUserId, "bookingUserId");
        Intrinsics.checkNotNullParameter(roomName, "roomName");
        Intrinsics.checkNotNullParameter(roomPhotoUrl, "roomPhotoUrl");
        Intrinsics.checkNotNullParameter(floor, "floor");
        Intrinsics.checkNotNullParameter(meetingTitle, "meetingTitle");
        Intrinsics.checkNotNullParameter(meetingDate, "meetingDate");
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        Intrinsics.checkNotNullParameter(endTime, "endTime");
        Intrinsics.checkNotNullParameter(remark, "remark");
        this.bookingId = bookingId;
        this.bookingUserId = bookingUserId;
        this.roomId = roomId;
        this.roomName = roomName;
        this.roomPhotoUrl = roomPhotoUrl;
        this.floor = floor;
        this.meetingTitle = meetingTitle;
        this.meetingDate = meetingDate;
        this.startTime = startTime;
        this.endTime = endTime;
        this.bookingStatus = bookingStatus;
        this.water = water;
        this.coffee = coffee;
        this.tea = tea;
        this.remark = remark;
    }

    /**
     * Bits 1, 2, 4 up to 16384 belong to the fifteen parameters in declaration order. A set bit
     * keeps the instance's value and a clear bit takes the new argument. Mask 32767 sets all 15
     * bits and returns an equal copy. Mask 31743 clears only bit 1024, so it replaces just
     * bookingStatus. The trailing Object is not read.
     */
    public static BookingVo copy$default(BookingVo instance, int newBookingId, String newBookingUserId, int newRoomId, String newRoomName, String newRoomPhotoUrl, String newFloor, String newMeetingTitle, DateStr newMeetingDate, String newStartTime, String newEndTime, int newBookingStatus, int newWater, boolean newCoffee, boolean newTea, String newRemark, int mask, Object unused) {

        int bookingId1 = (mask & 1) != 0 ? instance.bookingId : newBookingId;
        String bookingUserId1 = (mask & 2) != 0 ? instance.bookingUserId : newBookingUserId;
        int roomId = (mask & 4) != 0 ? instance.roomId : newRoomId;
        String roomName = (mask & 8) != 0 ? instance.roomName : newRoomName;
        String roomPhotoUrl = (mask & 16) != 0 ? instance.roomPhotoUrl : newRoomPhotoUrl;
        String floor = (mask & 32) != 0 ? instance.floor : newFloor;
        String meetingTitle = (mask & 64) != 0 ? instance.meetingTitle : newMeetingTitle;
        DateStr meetingDate1 = (mask & 128) != 0 ? instance.meetingDate : newMeetingDate;
        String startTime = (mask & 256) != 0 ? instance.startTime : newStartTime;
        String endTime = (mask & 512) != 0 ? instance.endTime : newEndTime;
        int bookingStatus = (mask & 1024) != 0 ? instance.bookingStatus : newBookingStatus;
        int water = (mask & 2048) != 0 ? instance.water : newWater;
        boolean coffee = (mask & 4096) != 0 ? instance.coffee : newCoffee;
        boolean tea = (mask & 8192) != 0 ? instance.tea : newTea;
        String remark = (mask & 16384) != 0 ? instance.remark : newRemark;
        // Passing through copy applies the same null checks as the constructor.
        return instance.copy(bookingId1, bookingUserId1, roomId, roomName, roomPhotoUrl, floor, meetingTitle, meetingDate1, startTime, endTime, bookingStatus, water, coffee, tea, remark);
    }

    /**
     * A new instance is built even when every value matches. Reference fields point to the same
     * objects and are not duplicated.
     */
    public final BookingVo copy(int bookingId, String bookingUserId, int roomId,
                                String roomName, String roomPhotoUrl,
                                String floor, String meetingTitle,
                                DateStr meetingDate, String startTime,
                                String endTime, int bookingStatus, int water,
                                boolean coffee, boolean tea, String remark) {
        Intrinsics.checkNotNullParameter(bookingUserId, "bookingUserId");
        Intrinsics.checkNotNullParameter(roomName, "roomName");
        Intrinsics.checkNotNullParameter(roomPhotoUrl, "roomPhotoUrl");
        Intrinsics.checkNotNullParameter(floor, "floor");
        Intrinsics.checkNotNullParameter(meetingTitle, "meetingTitle");
        Intrinsics.checkNotNullParameter(meetingDate, "meetingDate");
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        Intrinsics.checkNotNullParameter(endTime, "endTime");
        Intrinsics.checkNotNullParameter(remark, "remark");
        return new BookingVo(bookingId,
                bookingUserId,
                roomId,
                roomName,
                roomPhotoUrl,
                floor,
                meetingTitle,
                meetingDate,
                startTime,
                endTime,
                bookingStatus,
                water,
                coffee,
                tea, remark);
    }

    /**
     * Joins the server date, a space, then the start and end times around " - ". With server date
     * S, start "09:00" and end "10:30", the result is "S 09:00 - 10:30".
     */
    public String getTimeRange() {
        return this.meetingDate.getServerDate() + ' ' + this.startTime + " - " + this.endTime;
    }

    public boolean isCoffee() {
        return coffee;
    }

    public String getEndTime() {
        return endTime;
    }

    /**
     * A same-reference check returns true at once. Otherwise the fifteen fields are compared in
     * declaration order, ints and booleans with != and references with Intrinsics.areEqual, and
     * the first difference returns false.
     */
    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookingVo)) {
            return false;
        } else {
            BookingVo vo = (BookingVo) obj;
            if (this.bookingId != vo.bookingId) {
                return false;
            } else if (!Intrinsics.areEqual(bookingUserId, vo.bookingUserId)) {
                return false;
            } else if (this.roomId != vo.roomId) {
                return false;
            } else if (!Intrinsics.areEqual(roomName, vo.roomName)) {
                return false;
            } else if (!Intrinsics.areEqual(roomPhotoUrl, vo.roomPhotoUrl)) {
                return false;
            }else if (!Intrinsics.areEqual(floor, vo.floor)) {
                return false;
            }else if (!Intrinsics.areEqual(meetingTitle, vo.meetingTitle)) {
                return false;
            }else if (!Intrinsics.areEqual(meetingDate, vo.meetingDate)) {
                return false;
            }
            else if (!Intrinsics.areEqual(startTime, vo.startTime)) {
                return false;
            }
            else if (!Intrinsics.areEqual(endTime, vo.endTime)) {
                    return false;
            }
            else if (this.bookingStatus != vo.bookingStatus) {
                            return false;
            }
            // The last four checks run only when every earlier field matched, because each earlier
            // mismatch has already returned.
            if (this.water != vo.water) {
                return false;
            }
            if (this.coffee != vo.coffee) {
                return false;
            }
            if (this.tea != vo.tea) {
                return false;
            }
            if (!Intrinsics.areEqual(this.remark, vo.remark)) {
                return false;
            }
            return true;
       }
    }

    public String getFloor() {
        return floor;
    }

    public DateStr getMeetingDate() {
        return meetingDate;
    }

    public String getMeetingTitle() {
        return meetingTitle;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode of an int is the int itself, so a booking id of 7 starts result at 7.
        int result = Integer.hashCode(this.bookingId);
        result = 31 * result + this.bookingUserId.hashCode();
        result = 31 * result + Integer.hashCode(this.roomId);
        result = 31 * result + this.roomName.hashCode();
        result = 31 * result + this.roomPhotoUrl.hashCode();
        result = 31 * result + this.floor.hashCode();
        result = 31 * result + this.meetingTitle.hashCode();
        result = 31 * result + this.meetingDate.hashCode();
        result = 31 * result + this.startTime.hashCode();
        result = 31 * result + this.endTime.hashCode();
        result = 31 * result + Integer.hashCode(this.bookingStatus);
        result = 31 * result + Integer.hashCode(this.water);
        // Each boolean adds 1 for true and 0 for false before the next multiply by 31.
        int flag = this.coffee ? 1 : 0;
        result = 31 * result + flag;
        flag = this.tea ? 1 : 0;
        result = 31 * result + flag;
        // Covers the same fifteen fields as equals, so equal bookings hash equally.
        return (31 * result + this.remark.hashCode());

    }

    public String getRemark() {
        return remark;
    }

    public int getRoomId() {
        return roomId;
    }


    public String getRoomName() {
        return roomName;
    }

    public String getRoomPhotoUrl() {
        return roomPhotoUrl;
    }

    /**
     * Appends ":00" to startTime, so server date S and start "09:00" give "S 09:00:00".
     */
    public String getStartTimeLabel() {
        return this.meetingDate.getServerDate() + " " + this.startTime + ":00";
    }

    public String getStartTime() {
        return startTime;
    }

    public boolean isTea() {
        return tea;
    }

    public int getWater() {
        return water;
    }

    /**
     * Lists all fifteen fields in declaration order, including the flags and the remark.
     */
    @Override
    public String toString() {
        return "BookingVo(" +
                "bookingId=" + bookingId + ", " +
                "bookingUserId=" + bookingUserId + ", " +
                "roomId=" + roomId + ", " +
                "roomName=" + roomName + ", " +
                "roomPhotoUrl=" + roomPhotoUrl + ", " +
                "floor=" + floor + ", " +
                "meetingTitle=" + meetingTitle + ", " +
                "meetingDate=" + meetingDate + ", " +
                "startTime=" + startTime + ", " +
                "endTime=" + endTime + ", " +
                "bookingStatus=" + bookingStatus + ", " +
                "water=" + water + ", " +
                "coffee=" + coffee + ", " +
                "tea=" + tea + ", " +
                "remark=" + remark + ")"


                ;
    }

}
