/*
 * Holds a search filter for bookings: a meeting date, optional start and end times, lists of
 * capacities and floors, and a client type number. The date and both lists are required, and a
 * second constructor taking a mask can supply defaults for the lists and client type.
 */
package app.booking;

import kotlin.collections.CollectionsKt;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GetBookingsPayloadCriteria {

    public final List<String> capacityList;
    public final int clientType;
    public final String endTime;
    public final List<String> floorList;
    public final String meetingDate;
    public final String startTime;

    /**
     * startTime and endTime get no null check and hash as 0 when null, so criteria without a time
     * range are accepted.
     */
    public GetBookingsPayloadCriteria(List<String> capacityList, String meetingDate, String startTime, String endTime, List<String> floorList, int clientType) {
        Intrinsics.checkNotNullParameter(capacityList, "capacityList");
        Intrinsics.checkNotNullParameter(meetingDate, "meetingDate");
        Intrinsics.checkNotNullParameter(floorList, "floorList");
        this.capacityList = capacityList;
        this.meetingDate = meetingDate;
        this.startTime = startTime;
        this.endTime = endTime;
        this.floorList = floorList;
        this.clientType = clientType;
    }

    // Default-argument constructor: empty lists for capacityList and floorList, clientType 1.
    public GetBookingsPayloadCriteria(List<String> capacityList, String meetingDate, String startTime, String endTime, List<String> floorList, int clientType, int mask, DefaultConstructorMarker marker) {
        // Mask bits follow parameter position: 1 capacityList, 0x10 floorList, 0x20 clientType;
        // bits 2, 4 and 8 would match meetingDate, startTime and endTime, which have no default,
        // so those arguments pass through. For example mask 0x31 yields two empty lists and client
        // type 1, while a null meetingDate still throws in the main constructor.
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : capacityList, meetingDate, startTime, endTime, (mask & 0x10) != 0 ? CollectionsKt.emptyList() : floorList, (mask & 0x20) != 0 ? 1 : clientType);
    }

    public final List<String> getCapacityList() {
        return capacityList;
    }

    public final int getClientType() {
        return clientType;
    }

    public final String getEndTime() {
        return endTime;
    }

    public final List<String> getFloorList() {
        return floorList;
    }

    public final String getMeetingDate() {
        return meetingDate;
    }

    public final String getStartTime() {
        return startTime;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetBookingsPayloadCriteria)) {
            return false;
        }
        GetBookingsPayloadCriteria other = (GetBookingsPayloadCriteria) obj;
        // Lists compare with List.equals, so floors ["2","3"] and ["3","2"] are different
        // criteria.
        if (!Intrinsics.areEqual(this.capacityList, other.capacityList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.meetingDate, other.meetingDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startTime, other.startTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endTime, other.endTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.floorList, other.floorList)) {
            return false;
        }
        if (this.clientType != other.clientType) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // capacityList, meetingDate and floorList hash without a guard because the constructor
        // ensures they are non-null; the time strings add 0 when null.
        int result = this.capacityList.hashCode();
        int result2 = ((result * 31) + this.meetingDate.hashCode()) * 31;
        int result3 = (result2 + (this.startTime == null ? 0 : this.startTime.hashCode())) * 31;
        return ((result3 + (this.endTime != null ? this.endTime.hashCode() : 0)) * 31 + this.floorList.hashCode()) * 31 + Integer.hashCode(this.clientType);
    }

    @Override
    public String toString() {
        return "GetBookingsPayloadCriteria(capacityList=" + this.capacityList + ", meetingDate=" + this.meetingDate + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", floorList=" + this.floorList + ", clientType=" + this.clientType + ")";
    }
}
