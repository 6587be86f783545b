/*
 * Carries the single guest of an AddVisitor invitation: contact details, company, access level and
 * a notify flag, with every string required non-null. toAddVisitorReq reads the notify flag from
 * here. toAddVisitorGuestReq forwards only email, mobile number and name, and substitutes the
 * parent's visitor company for this company.
 */
package visitor;

import kotlin.jvm.internal.Intrinsics;

public final class AddVisitorGuest {
    public final String email;
    public final String mobileNo;
    public final String name;
    /**
     * This field has no getter, and neither it nor accessLevel is copied into the guest request by
     * toAddVisitorGuestReq. Both therefore only affect equality, hashing and toString.
     */
    public final String company;
    public final String accessLevel;
    public final boolean notifyArrival;

    public AddVisitorGuest(String email, String mobileNo, String name, String company, String accessLevel, boolean notifyArrival) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(mobileNo, "mobileNo");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(company, "company");
        Intrinsics.checkNotNullParameter(accessLevel, "accessLevel");
        this.email = email;
        this.mobileNo = mobileNo;
        this.name = name;
        this.company = company;
        this.accessLevel = accessLevel;
        this.notifyArrival = notifyArrival;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getMobileNo() {
        return this.mobileNo;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isNotifyArrival() {
        return this.notifyArrival;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares field by field in declaration order and stops at the first difference.
        // AddVisitor.equals and AddVisitor.hashCode both rely on this method and on hashCode.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddVisitorGuest)) {
            return false;
        }
        AddVisitorGuest addVisitorGuest = (AddVisitorGuest) obj;
        if (!Intrinsics.areEqual(this.email, addVisitorGuest.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mobileNo, addVisitorGuest.mobileNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, addVisitorGuest.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.company, addVisitorGuest.company)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accessLevel, addVisitorGuest.accessLevel)) {
            return false;
        }
        if (this.notifyArrival != addVisitorGuest.notifyArrival) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same 31-multiplier fold in the order of equals and ends by adding 1 or 0 for
        // the flag. Flipping only notifyArrival therefore changes the hash by exactly 1.
        return (((((((((this.email.hashCode() * 31) + this.mobileNo.hashCode()) * 31) + this.name.hashCode()) * 31) + this.company.hashCode()) * 31) + this.accessLevel.hashCode()) * 31) + (this.notifyArrival ? 1 : 0);
    }

    @Override
    public String toString() {
        // Labels the flag isNotifyArrival even though the field is named notifyArrival.
        return "AddVisitorGuest(email=" + this.email + ", mobileNo=" + this.mobileNo + ", name=" + this.name + ", company=" + this.company + ", accessLevel=" + this.accessLevel + ", isNotifyArrival=" + this.notifyArrival + ')';
    }
}
