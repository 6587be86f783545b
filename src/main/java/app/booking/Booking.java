/*
 * A booking record with 26 optional fields covering ids, the booker's contact details, meeting
 * title, date and times, status, drink counts and an email list. Nothing is validated, so any
 * field may be null. Equality, hash and text cover every field in constructor order. Getters exist
 * for a subset, and the remaining fields are read through the public final fields.
 */
package app.booking;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Booking {
    /**
     * The declaration order here differs from the order used by the constructor, equals, hashCode
     * and toString, which all start at bookingId; a new field must be added to all four in
     * matching position.
     */
    public final String agentId;
    public final String agentRoleId;
    public final Integer bookingId;
    public final String bookingType;
    public final String bookingUserId;
    /**
     * The counts coffee, tea and water, like every numeric field here, are boxed Integers, so null
     * is a possible value distinct from 0.
     */
    public final Integer coffee;
    public final String countryCode;
    public final String displayOrder;
    public final String email;
    /**
     * The constructor stores the list it is given, so if that list is mutated later, equality,
     * hash and text see the change.
     */
    public final List<String> emailList;
    public final String endTime;
    public final String finishTime;
    public final String meetingDate;
    public final String meetingTitle;
    public final Integer meetingRoomId;
    public final String phone;
    public final String remark;
    public final Integer tea;
    public final String userName;
    public final Integer water;
    /**
     * bookingStatus, regulationId, regulationType, uuid and isFinished are Integers too;
     * isFinished holds a number, not a boolean, and equals compares it by value.
     */
    public final Integer bookingStatus;
    public final Integer regulationId;
    public final Integer regulationType;
    public final String startTime;
    public final Integer uuid;
    public final Integer isFinished;

    /**
     * Takes all 26 values positionally with no null checks; long runs of same-typed parameters,
     * such as the Strings from bookingUserId to bookingType, mean a swapped argument still
     * compiles.
     */
    public Booking(Integer bookingId, Integer regulationId, Integer regulationType, Integer uuid, Integer meetingRoomId, String bookingUserId, String userName, String phone, String countryCode, String email, String agentId, String agentRoleId, String meetingTitle, String meetingDate, String startTime, String endTime, String finishTime, String bookingType, Integer bookingStatus, Integer water, Integer coffee, Integer tea, Integer isFinished, String displayOrder, String remark, List<String> emailList) {
        this.bookingId = bookingId;
        this.regulationId = regulationId;
        this.regulationType = regulationType;
        this.uuid = uuid;
        this.meetingRoomId = meetingRoomId;
        this.bookingUserId = bookingUserId;
        this.userName = userName;
        this.phone = phone;
        this.countryCode = countryCode;
        this.email = email;
        this.agentId = agentId;
        this.agentRoleId = agentRoleId;
        this.meetingTitle = meetingTitle;
        this.meetingDate = meetingDate;
        this.startTime = startTime;
        this.endTime = endTime;
        this.finishTime = finishTime;
        this.bookingType = bookingType;
        this.bookingStatus = bookingStatus;
        this.water = water;
        this.coffee = coffee;
        this.tea = tea;
        this.isFinished = isFinished;
        this.displayOrder = displayOrder;
        this.remark = remark;
        this.emailList = emailList;
    }

    /**
     * Getters cover only some fields; others such as uuid, agentId or emailList are reachable only
     * through their public fields.
     */
    public final Integer getBookingId() {
        return this.bookingId;
    }

    public final Integer getBookingStatus() {
        return this.bookingStatus;
    }

    public final String getBookingUserId() {
        return this.bookingUserId;
    }

    public final Integer getCoffee() {
        return this.coffee;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final String getEndTime() {
        return this.endTime;
    }

    /**
     * meetingDate, startTime and endTime are plain strings; nothing here parses them or checks
     * their order, so an end before the start is stored as is.
     */
    public final String getMeetingDate() {
        return this.meetingDate;
    }

    public final String getMeetingTitle() {
        return this.meetingTitle;
    }

    /**
     * Compares field by field in constructor order and returns false at the first difference;
     * Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so Integer fields
     * compare by value, not identity.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here before the cast.
        if (!(other instanceof Booking)) {
            return false;
        }
        Booking that = (Booking) other;
        if (!Intrinsics.areEqual(this.bookingId, that.bookingId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.regulationId, that.regulationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.regulationType, that.regulationType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uuid, that.uuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.meetingRoomId, that.meetingRoomId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bookingUserId, that.bookingUserId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userName, that.userName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phone, that.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countryCode, that.countryCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, that.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.agentId, that.agentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.agentRoleId, that.agentRoleId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.meetingTitle, that.meetingTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.meetingDate, that.meetingDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startTime, that.startTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endTime, that.endTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.finishTime, that.finishTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bookingType, that.bookingType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bookingStatus, that.bookingStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.water, that.water)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coffee, that.coffee)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tea, that.tea)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isFinished, that.isFinished)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayOrder, that.displayOrder)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remark, that.remark)) {
            return false;
        }
        // emailList equality goes through List.equals, so the same addresses in another order
        // count as a different booking.
        if (!Intrinsics.areEqual(this.emailList, that.emailList)) {
            return false;
        }
        return true;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getRemark() {
        return this.remark;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public final Integer getTea() {
        return this.tea;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final Integer getWater() {
        return this.water;
    }

    /**
     * Folds all 26 fields as hash = hash * 31 + fieldHash, with 0 for null, in the same order as
     * equals so equal bookings hash alike; the int arithmetic wraps on overflow.
     */
    @Override
    public int hashCode() {
        // Example: a booking with only bookingId 0 and every other field null hashes to 0, the
        // same as one with all fields null, even though equals tells them apart.
        int result = this.bookingId == null ? 0 : this.bookingId.hashCode();
        int result2 = (result * 31) + (this.regulationId == null ? 0 : this.regulationId.hashCode());
        int result3 = (result2 * 31) + (this.regulationType == null ? 0 : this.regulationType.hashCode());
        int result4 = (result3 * 31) + (this.uuid == null ? 0 : this.uuid.hashCode());
        int result5 = (result4 * 31) + (this.meetingRoomId == null ? 0 : this.meetingRoomId.hashCode());
        int result6 = (result5 * 31) + (this.bookingUserId == null ? 0 : this.bookingUserId.hashCode());
        int result7 = (result6 * 31) + (this.userName == null ? 0 : this.userName.hashCode());
        int result8 = (result7 * 31) + (this.phone == null ? 0 : this.phone.hashCode());
        int result9 = (result8 * 31) + (this.countryCode == null ? 0 : this.countryCode.hashCode());
        int result10 = (result9 * 31) + (this.email == null ? 0 : this.email.hashCode());
        int result11 = (result10 * 31) + (this.agentId == null ? 0 : this.agentId.hashCode());
        int result12 = (result11 * 31) + (this.agentRoleId == null ? 0 : this.agentRoleId.hashCode());
        int result13 = (result12 * 31) + (this.meetingTitle == null ? 0 : this.meetingTitle.hashCode());
        int result14 = (result13 * 31) + (this.meetingDate == null ? 0 : this.meetingDate.hashCode());
        int result15 = (result14 * 31) + (this.startTime == null ? 0 : this.startTime.hashCode());
        int result16 = (result15 * 31) + (this.endTime == null ? 0 : this.endTime.hashCode());
        int result17 = (result16 * 31) + (this.finishTime == null ? 0 : this.finishTime.hashCode());
        int result18 = (result17 * 31) + (this.bookingType == null ? 0 : this.bookingType.hashCode());
        int result19 = (result18 * 31) + (this.bookingStatus == null ? 0 : this.bookingStatus.hashCode());
        int result20 = (result19 * 31) + (this.water == null ? 0 : this.water.hashCode());
        int result21 = (result20 * 31) + (this.coffee == null ? 0 : this.coffee.hashCode());
        int result22 = (result21 * 31) + (this.tea == null ? 0 : this.tea.hashCode());
        int result23 = (result22 * 31) + (this.isFinished == null ? 0 : this.isFinished.hashCode());
        int result24 = (result23 * 31) + (this.displayOrder == null ? 0 : this.displayOrder.hashCode());
        int result25 = (result24 * 31) + (this.remark == null ? 0 : this.remark.hashCode());
        // With every other field null, the result is just emailList.hashCode(), since all earlier
        // terms are 0.
        return (result25 * 31) + (this.emailList != null ? this.emailList.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Renders every field in constructor order; null fields print as "null" through string
        // concatenation, and emailList uses the list's own toString.
        return "Booking(bookingId=" + this.bookingId + ", regulationId=" + this.regulationId + ", regulationType=" + this.regulationType + ", uuid=" + this.uuid + ", meetingRoomId=" + this.meetingRoomId + ", bookingUserId=" + this.bookingUserId + ", userName=" + this.userName + ", phone=" + this.phone + ", countryCode=" + this.countryCode + ", email=" + this.email + ", agentId=" + this.agentId + ", agentRoleId=" + this.agentRoleId + ", meetingTitle=" + this.meetingTitle + ", meetingDate=" + this.meetingDate + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", finishTime=" + this.finishTime + ", bookingType=" + this.bookingType + ", bookingStatus=" + this.bookingStatus + ", water=" + this.water + ", coffee=" + this.coffee + ", tea=" + this.tea + ", isFinished=" + this.isFinished + ", displayOrder=" + this.displayOrder + ", remark=" + this.remark + ", emailList=" + this.emailList + ")";
    }

}
