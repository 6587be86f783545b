/*
 * Represents one guest on a fetched visitor entry: contact details, building and date, an
 * encrypted QR string, first-time and notify flags, the guest's company and the entry id. The
 * mapper builds it in two ways. toVisitorGuest uses the entry's own building and date, while
 * toVisitorGuestWithArrival takes those values from the caller. mobileNo, name and encryptedQr are
 * the fields accepted as null, which is why hashCode guards exactly those three.
 */
package visitor;

import kotlin.jvm.internal.Intrinsics;

public final class VisitorGuest {
    public final String email;
    public final String mobileNo;
    public final String name;
    public final String buildingName;
    public final String date;
    /**
     * Not null-checked here. Both mapper functions replace a missing value with an empty string,
     * so guests built by them never hold null here.
     */
    public final String encryptedQr;
    public final boolean isFirstTime;
    public final boolean isNotifyArrival;
    public final String visitorCompany;
    /**
     * Filled from the entry response's getId, not from the nested guest data.
     */
    public final String visitorID;

    public VisitorGuest(String email, String mobileNo, String name, String buildingName, String date, String encryptedQr, boolean isFirstTime, boolean isNotifyArrival, String visitorCompany, String visitorID) {
        // Only five of the eight strings are checked. mobileNo, name and encryptedQr may be null
        // when an instance is built outside the mapper.
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(buildingName, "buildingName");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(visitorCompany, "visitorCompany");
        Intrinsics.checkNotNullParameter(visitorID, "visitorID");
        this.email = email;
        this.mobileNo = mobileNo;
        this.name = name;
        this.buildingName = buildingName;
        this.date = date;
        this.encryptedQr = encryptedQr;
        this.isFirstTime = isFirstTime;
        this.isNotifyArrival = isNotifyArrival;
        this.visitorCompany = visitorCompany;
        this.visitorID = visitorID;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getEncryptedQr() {
        return this.encryptedQr;
    }

    public final String getMobileNo() {
        return this.mobileNo;
    }

    public final String getName() {
        return this.name;
    }

    public final String getVisitorCompany() {
        return this.visitorCompany;
    }

    public final String getVisitorID() {
        return this.visitorID;
    }

    public final boolean isFirstTime() {
        return this.isFirstTime;
    }

    public final boolean isNotifyArrival() {
        return this.isNotifyArrival;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VisitorGuest)) {
            return false;
        }
        VisitorGuest visitorGuest = (VisitorGuest) obj;
        // Compares all ten fields in declaration order. Intrinsics.areEqual treats null as equal
        // only to null, so a null field never matches a non-null one.
        if (!Intrinsics.areEqual(this.email, visitorGuest.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mobileNo, visitorGuest.mobileNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, visitorGuest.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buildingName, visitorGuest.buildingName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, visitorGuest.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.encryptedQr, visitorGuest.encryptedQr)) {
            return false;
        }
        if (this.isFirstTime != visitorGuest.isFirstTime) {
            return false;
        }
        if (this.isNotifyArrival != visitorGuest.isNotifyArrival) {
            return false;
        }
        if (!Intrinsics.areEqual(this.visitorCompany, visitorGuest.visitorCompany)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.visitorID, visitorGuest.visitorID)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each of the three nullable fields adds 0 when null and its own hash otherwise. The other
        // fields follow the plain h * 31 + next fold in the order of equals, with each flag
        // counting as 1 or 0.
        int hashCode = this.email.hashCode() * 31;
        String mobileNo = this.mobileNo;
        int i = 0;
        int hashCode2 = (hashCode + (mobileNo == null ? 0 : mobileNo.hashCode())) * 31;
        String name = this.name;
        int hashCode3 = (((((hashCode2 + (name == null ? 0 : name.hashCode())) * 31) + this.buildingName.hashCode()) * 31) + this.date.hashCode()) * 31;
        String encryptedQr = this.encryptedQr;
        if (encryptedQr != null) {
            i = encryptedQr.hashCode();
        }
        // The two flags add f1 * 31 + f2, and two more folds follow. Both flags true versus both
        // false therefore shifts the result by 32 * 31 * 31 = 30752.
        return ((((((((hashCode3 + i) * 31) + (this.isFirstTime ? 1 : 0)) * 31) + (this.isNotifyArrival ? 1 : 0)) * 31) + this.visitorCompany.hashCode()) * 31) + this.visitorID.hashCode();
    }

    @Override
    public String toString() {
        // Includes every field verbatim, the encrypted QR string among them.
        return "VisitorGuest(email=" + this.email + ", mobileNo=" + this.mobileNo + ", name=" + this.name + ", buildingName=" + this.buildingName + ", date=" + this.date + ", encryptedQr=" + this.encryptedQr + ", isFirstTime=" + this.isFirstTime + ", isNotifyArrival=" + this.isNotifyArrival + ", visitorCompany=" + this.visitorCompany + ", visitorID=" + this.visitorID + ')';
    }
}
