/*
 * Holds one visit for display: the company, building, formatted date and time, invite floor and
 * the list of guest entries. The constructor rejects null for all eight values, so the getters and
 * the two derived labels use them without checks. equals and hashCode cover the same eight fields,
 * so equal values always get equal hashes.
 */
package app.resources10;

import com.zenneto.citynexus.visitor.VisitorGuestVo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VisitorVo {
    public final String company;
    public final String buildingName;
    public final String buildingId;
    public final String buildingLocationId;
    /**
     * date and time have no getters, so outside code reads them through the fields or through
     * getDateTime.
     */
    public final String date;
    public final String time;
    public final String inviteFloor;
    /**
     * List equality is element-wise, so equals here also depends on VisitorGuestVo's own equals.
     */
    public final List<VisitorGuestVo> guests;

    public VisitorVo(String company, String buildingName, String buildingId, String buildingLocationId, String date, String time, String inviteFloor, List<VisitorGuestVo> guests) {
        Intrinsics.checkNotNullParameter(company, "company");
        Intrinsics.checkNotNullParameter(buildingName, "buildingName");
        Intrinsics.checkNotNullParameter(buildingId, "buildingId");
        Intrinsics.checkNotNullParameter(buildingLocationId, "buildingLocationId");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(inviteFloor, "inviteFloor");
        Intrinsics.checkNotNullParameter(guests, "guests");
        this.company = company;
        this.buildingName = buildingName;
        this.buildingId = buildingId;
        this.buildingLocationId = buildingLocationId;
        this.date = date;
        this.time = time;
        this.inviteFloor = inviteFloor;
        this.guests = guests;
    }

    public final String getCompany() {
        return this.company;
    }

    public final String getBuildingName() {
        return this.buildingName;
    }

    public final String getBuildingId() {
        return this.buildingId;
    }

    public final String getBuildingLocationId() {
        return this.buildingLocationId;
    }

    public final String getInviteFloor() {
        return this.inviteFloor;
    }

    public final List<VisitorGuestVo> getGuests() {
        return this.guests;
    }

    /**
     * Joins date and time with a comma and a space: date X and time "10:30 AM" give "X, 10:30 AM".
     */
    public final String getDateTime() {
        return this.date + ", " + this.time;
    }

    /**
     * Adds the building only when its name is non-empty: floor "5" with building "East" gives
     * "Level 5 ,East", and with "" gives "Level 5". The mapper turns a null building name into "",
     * so that case takes the empty branch.
     */
    public final String getLevelLabel() {
        return "Level " + this.inviteFloor + (this.buildingName.length() > 0 ? " ," + this.buildingName : "");
    }

    @Override
    public int hashCode() {
        // Folds the fields in constructor order with multiplier 31, using the same fields that
        // equals compares.
        int result = this.company.hashCode();
        return (((((((((((((result * 31) + this.buildingName.hashCode()) * 31) + this.buildingId.hashCode()) * 31) + this.buildingLocationId.hashCode()) * 31) + this.date.hashCode()) * 31) + this.time.hashCode()) * 31) + this.inviteFloor.hashCode()) * 31) + this.guests.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        // A same-reference check returns early; otherwise fields are compared in declaration order
        // and the first mismatch returns false.
        if (this == other) {
            return true;
        }
        if (!(other instanceof VisitorVo)) {
            return false;
        }
        VisitorVo visitorVo = (VisitorVo) other;
        if (!Intrinsics.areEqual(this.company, visitorVo.company)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buildingName, visitorVo.buildingName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buildingId, visitorVo.buildingId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buildingLocationId, visitorVo.buildingLocationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, visitorVo.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.time, visitorVo.time)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inviteFloor, visitorVo.inviteFloor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.guests, visitorVo.guests)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "VisitorVo(company=" + this.company + ", buildingName=" + this.buildingName + ", buildingId=" + this.buildingId + ", buildingLocationId=" + this.buildingLocationId + ", date=" + this.date + ", time=" + this.time + ", inviteFloor=" + this.inviteFloor + ", guests=" + this.guests + ")";
    }
}
