/*
 * Represents one visitor entry read back from a response: the inviting company, building, date,
 * floor and the list of guests on that entry. toVisitor in VisitorMapperKt builds it and gives
 * each guest the entry's building name and date. Unlike the other fields, buildingName is not
 * null-checked, and hashCode counts a null name as 0.
 */
package visitor;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Visitor {
    public final String company;
    public final String buildingName;
    public final String buildingId;
    public final String buildingLocationId;
    public final String date;
    public final String inviteFloor;
    /**
     * Stored as the caller's list with no copy. Later changes to that list show through here and
     * in equals and hashCode.
     */
    public final List<VisitorGuest> guests;

    public Visitor(String company, String buildingName, String buildingId, String buildingLocationId, String date, String inviteFloor, List<VisitorGuest> guests) {
        // buildingName is left out of these checks, so a null name is accepted. toVisitor always
        // passes a string here, substituting an empty one for null.
        Intrinsics.checkNotNullParameter(company, "company");
        Intrinsics.checkNotNullParameter(buildingId, "buildingId");
        Intrinsics.checkNotNullParameter(buildingLocationId, "buildingLocationId");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(inviteFloor, "inviteFloor");
        Intrinsics.checkNotNullParameter(guests, "guests");
        this.company = company;
        this.buildingName = buildingName;
        this.buildingId = buildingId;
        this.buildingLocationId = buildingLocationId;
        this.date = date;
        this.inviteFloor = inviteFloor;
        this.guests = guests;
    }

    public final String getBuildingId() {
        return this.buildingId;
    }

    public final String getBuildingLocationId() {
        return this.buildingLocationId;
    }

    public final String getBuildingName() {
        return this.buildingName;
    }

    public final String getCompany() {
        return this.company;
    }

    public final String getDate() {
        return this.date;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Visitor)) {
            return false;
        }
        Visitor visitor = (Visitor) obj;
        if (!Intrinsics.areEqual(this.company, visitor.company)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buildingName, visitor.buildingName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buildingId, visitor.buildingId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buildingLocationId, visitor.buildingLocationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, visitor.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inviteFloor, visitor.inviteFloor)) {
            return false;
        }
        // List equality compares guests pairwise in order, so the same guests in a different order
        // make two visitors unequal.
        if (!Intrinsics.areEqual(this.guests, visitor.guests)) {
            return false;
        }
        return true;
    }

    public final List<VisitorGuest> getGuests() {
        return this.guests;
    }

    public final String getInviteFloor() {
        return this.inviteFloor;
    }

    @Override
    public int hashCode() {
        // Starts the fold with company, then adds buildingName's hash, or 0 when it is null. It
        // then continues h * 31 + next through the remaining fields in the order of equals.
        int hashCode = this.company.hashCode() * 31;
        String buildingName = this.buildingName;
        return ((((((((((hashCode + (buildingName == null ? 0 : buildingName.hashCode())) * 31) + this.buildingId.hashCode()) * 31) + this.buildingLocationId.hashCode()) * 31) + this.date.hashCode()) * 31) + this.inviteFloor.hashCode()) * 31) + this.guests.hashCode();
    }

    @Override
    public String toString() {
        return "Visitor(company=" + this.company + ", buildingName=" + this.buildingName + ", buildingId=" + this.buildingId + ", buildingLocationId=" + this.buildingLocationId + ", date=" + this.date + ", inviteFloor=" + this.inviteFloor + ", guests=" + this.guests + ')';
    }
}
