/*
 * Holds one immutable visitor invitation ready to send: the building, date and time, the visitor's
 * and host's companies, the inviting user, a notify flag, the floor and a single guest. Every
 * reference argument is rejected at construction if null, so equals, hashCode and toString use the
 * fields without null checks. VisitorMapperKt.toAddVisitorReq reads it through the getters and
 * turns it into the request object. On the way it converts the date and hands the guest to
 * toAddVisitorGuestReq.
 */
package visitor;

import kotlin.jvm.internal.Intrinsics;

public final class AddVisitor {
    public final String buildingId;
    public final String buildingLocationId;
    public final String buildingName;
    /**
     * Expected in the d/MM/yyyy shape, because toAddVisitorReq reformats it with that pattern
     * before sending.
     */
    public final String date;
    public final String time;
    public final String visitorCompany;
    public final String hostCompany;
    public final String userId;
    /**
     * No getter exists for this flag, and toAddVisitorReq sends the guest's own flag instead. This
     * one only takes part in equality, hashing and toString.
     */
    public final boolean notifyArrival;
    public final String inviteFloor;
    public final AddVisitorGuest guest;

    public AddVisitor(String buildingId, String buildingLocationId, String buildingName, String date, String time, String visitorCompany, String hostCompany, String userId, boolean notifyArrival, String inviteFloor, AddVisitorGuest guest) {
        // Each check throws before any field is assigned, naming the offending parameter, so a
        // half-built instance is never produced. notifyArrival is a primitive and needs no check.
        Intrinsics.checkNotNullParameter(buildingId, "buildingId");
        Intrinsics.checkNotNullParameter(buildingLocationId, "buildingLocationId");
        Intrinsics.checkNotNullParameter(buildingName, "buildingName");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(visitorCompany, "visitorCompany");
        Intrinsics.checkNotNullParameter(hostCompany, "hostCompany");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(inviteFloor, "inviteFloor");
        Intrinsics.checkNotNullParameter(guest, "guest");
        this.buildingId = buildingId;
        this.buildingLocationId = buildingLocationId;
        this.buildingName = buildingName;
        this.date = date;
        this.time = time;
        this.visitorCompany = visitorCompany;
        this.hostCompany = hostCompany;
        this.userId = userId;
        this.notifyArrival = notifyArrival;
        this.inviteFloor = inviteFloor;
        this.guest = guest;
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

    public final String getDate() {
        return this.date;
    }

    public final AddVisitorGuest getGuest() {
        return this.guest;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares all eleven fields in declaration order and returns false at the first mismatch.
        // The guest is compared with AddVisitorGuest.equals, so two invitations holding equal but
        // distinct guest objects are equal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddVisitor)) {
            return false;
        }
        AddVisitor addVisitor = (AddVisitor) obj;
        if (!Intrinsics.areEqual(this.buildingId, addVisitor.buildingId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buildingLocationId, addVisitor.buildingLocationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buildingName, addVisitor.buildingName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, addVisitor.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.time, addVisitor.time)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.visitorCompany, addVisitor.visitorCompany)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hostCompany, addVisitor.hostCompany)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, addVisitor.userId)) {
            return false;
        }
        if (this.notifyArrival != addVisitor.notifyArrival) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inviteFloor, addVisitor.inviteFloor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.guest, addVisitor.guest)) {
            return false;
        }
        return true;
    }

    public final String getHostCompany() {
        return this.hostCompany;
    }

    public final String getInviteFloor() {
        return this.inviteFloor;
    }

    public final String getTime() {
        return this.time;
    }

    @Override
    public int hashCode() {
        // Folds every field as h = h * 31 + next, in the same order as equals, with the flag
        // counting as 1 or 0. For two fields hashing to 2 and 5, the fold gives 2 * 31 + 5 = 67.
        // Overflow simply wraps. Keep the field set and order in step with equals.
        return (((((((((((((((((((this.buildingId.hashCode() * 31) + this.buildingLocationId.hashCode()) * 31) + this.buildingName.hashCode()) * 31) + this.date.hashCode()) * 31) + this.time.hashCode()) * 31) + this.visitorCompany.hashCode()) * 31) + this.hostCompany.hashCode()) * 31) + this.userId.hashCode()) * 31) + (this.notifyArrival ? 1 : 0)) * 31) + this.inviteFloor.hashCode()) * 31) + this.guest.hashCode();
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getVisitorCompany() {
        return this.visitorCompany;
    }

    @Override
    public String toString() {
        // Embeds the guest's own toString output, so the guest's email, mobile number and name
        // appear wherever this object is printed.
        return "AddVisitor(buildingId=" + this.buildingId + ", buildingLocationId=" + this.buildingLocationId + ", buildingName=" + this.buildingName + ", date=" + this.date + ", time=" + this.time + ", visitorCompany=" + this.visitorCompany + ", hostCompany=" + this.hostCompany + ", userId=" + this.userId + ", notifyArrival=" + this.notifyArrival + ", inviteFloor=" + this.inviteFloor + ", guest=" + this.guest + ')';
    }
}
