/*
 * Holds one company user's full record as an immutable value: identity, contact details,
 * access-card and floor settings, the building and company the user belongs to, status and roles.
 * The constructor rejects null for every reference field except authorisedFloor and defaultFloor,
 * so those two are the only fields that callers and the hash must treat as possibly null. Getters
 * return the stored values. equals, hashCode and toString each walk all seventeen fields in
 * declaration order.
 */
package app.company.payload;

import com.zenneto.citynexus.company.model.CompanyUserStatus;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fields are public and final, so they can be read directly as well as through getters; id has no
 * getter in this class and is reached only through its field.
 */
public final class CompanyUserDetail extends CompanyUserBase {
    public final String id;

    public final String userName;

    public final String workEmail;

    public final String userId;

    public final String contactIdd;

    public final String contactNo;

    public final String loginEmail;

    /**
     * Primitive, so it is always true or false; the card number below is still required non-null
     * even when this flag is false.
     */
    public final boolean virtualAccessCard;

    public final String virtualAccessCardNumber;

    /**
     * May be null: the constructor leaves it unchecked, and hashCode maps a null value to 0.
     */
    public final String authorisedFloor;

    /**
     * A boxed Integer that may be null, unlike the primitive int defaultFloor of the create
     * payloads, which fall back to 0.
     */
    public final Integer defaultFloor;

    public final String buildingId;

    public final String buildingName;

    public final String companyId;

    public final String companyName;

    public final CompanyUserStatus status;

    /**
     * Kept as the list reference the caller passed, with no copy made, so later changes to that
     * list alter this object's equality and hash.
     */
    public final List<CompanyRole> roles;

    public CompanyUserDetail(String id, String userName, String workEmail, String userId, String contactIdd, String contactNo, String loginEmail, boolean virtualAccessCard, String virtualAccessCardNumber, String authorisedFloor, Integer defaultFloor, String buildingId, String buildingName, String companyId, String companyName, CompanyUserStatus status, List<CompanyRole> roles) {
        // Each check throws at construction when its argument is null, so a built instance has
        // every checked field set; authorisedFloor and defaultFloor get no check.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(workEmail, "workEmail");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(contactIdd, "contactIdd");
        Intrinsics.checkNotNullParameter(contactNo, "contactNo");
        Intrinsics.checkNotNullParameter(loginEmail, "loginEmail");
        Intrinsics.checkNotNullParameter(virtualAccessCardNumber, "virtualAccessCardNumber");
        Intrinsics.checkNotNullParameter(buildingId, "buildingId");
        Intrinsics.checkNotNullParameter(buildingName, "buildingName");
        Intrinsics.checkNotNullParameter(companyId, "companyId");
        Intrinsics.checkNotNullParameter(companyName, "companyName");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(roles, "roles");
        this.id = id;
        this.userName = userName;
        this.workEmail = workEmail;
        this.userId = userId;
        this.contactIdd = contactIdd;
        this.contactNo = contactNo;
        this.loginEmail = loginEmail;
        this.virtualAccessCard = virtualAccessCard;
        this.virtualAccessCardNumber = virtualAccessCardNumber;
        this.authorisedFloor = authorisedFloor;
        this.defaultFloor = defaultFloor;
        this.buildingId = buildingId;
        this.buildingName = buildingName;
        this.companyId = companyId;
        this.companyName = companyName;
        this.status = status;
        this.roles = roles;
    }

    public String getUserName() {
        return this.userName;
    }

    public String getWorkEmail() {
        return this.workEmail;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getContactIdd() {
        return this.contactIdd;
    }

    public final String getContactNo() {
        return this.contactNo;
    }

    public final String getLoginEmail() {
        return this.loginEmail;
    }

    /**
     * Returns the same field as isVirtualAccessCard below, so the two getters never disagree.
     */
    public final boolean getVirtualAccessCard() {
        return this.virtualAccessCard;
    }

    /** Whether the person holds a virtual access card (the detail screen's name for it). */
    public final boolean isVirtualAccessCard() {
        return this.virtualAccessCard;
    }

    public final String getVirtualAccessCardNumber() {
        return this.virtualAccessCardNumber;
    }

    public final String getAuthorisedFloor() {
        return this.authorisedFloor;
    }

    public final Integer getDefaultFloor() {
        return this.defaultFloor;
    }

    public final String getBuildingId() {
        return this.buildingId;
    }

    public final String getBuildingName() {
        return this.buildingName;
    }

    public final String getCompanyId() {
        return this.companyId;
    }

    public final String getCompanyName() {
        return this.companyName;
    }

    public final CompanyUserStatus getStatus() {
        return this.status;
    }

    public final List<CompanyRole> getRoles() {
        return this.roles;
    }

    @Override
    public String toString() {
        // Includes every field in declaration order, contact number and both emails among them.
        return "CompanyUserDetail(id=" + this.id + ", userName=" + this.userName + ", workEmail=" + this.workEmail + ", userId=" + this.userId + ", contactIdd=" + this.contactIdd + ", contactNo=" + this.contactNo + ", loginEmail=" + this.loginEmail + ", virtualAccessCard=" + this.virtualAccessCard + ", virtualAccessCardNumber=" + this.virtualAccessCardNumber + ", authorisedFloor=" + this.authorisedFloor + ", defaultFloor=" + this.defaultFloor + ", buildingId=" + this.buildingId + ", buildingName=" + this.buildingName + ", companyId=" + this.companyId + ", companyName=" + this.companyName + ", status=" + this.status + ", roles=" + this.roles + ')';
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order as previous * 31 + fieldHash; a true flag counts 1
        // and false counts 0, and the two nullable floor fields count 0 when null. Overflow wraps
        // as ordinary int arithmetic, which does not affect its use as a hash.
        return (((((((((((((((this.id.hashCode() * 31 + this.userName.hashCode()) * 31 + this.workEmail.hashCode()) * 31 + this.userId.hashCode()) * 31 + this.contactIdd.hashCode()) * 31 + this.contactNo.hashCode()) * 31 + this.loginEmail.hashCode()) * 31 + (this.virtualAccessCard ? 1 : 0)) * 31 + this.virtualAccessCardNumber.hashCode()) * 31 + (this.authorisedFloor == null ? 0 : this.authorisedFloor.hashCode())) * 31 + (this.defaultFloor == null ? 0 : this.defaultFloor.hashCode())) * 31 + this.buildingId.hashCode()) * 31 + this.buildingName.hashCode()) * 31 + this.companyId.hashCode()) * 31 + this.companyName.hashCode()) * 31 + this.status.hashCode()) * 31 + this.roles.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CompanyUserDetail)) {
            return false;
        }
        CompanyUserDetail companyUserDetail = (CompanyUserDetail) o;
        // Compares field by field in declaration order and returns false at the first mismatch;
        // Intrinsics.areEqual treats two nulls as equal, which matters only for the floor fields.
        if (!Intrinsics.areEqual(this.id, companyUserDetail.id))
            return false;
        if (!Intrinsics.areEqual(this.userName, companyUserDetail.userName))
            return false;
        if (!Intrinsics.areEqual(this.workEmail, companyUserDetail.workEmail))
            return false;
        if (!Intrinsics.areEqual(this.userId, companyUserDetail.userId))
            return false;
        if (!Intrinsics.areEqual(this.contactIdd, companyUserDetail.contactIdd))
            return false;
        if (!Intrinsics.areEqual(this.contactNo, companyUserDetail.contactNo))
            return false;
        if (!Intrinsics.areEqual(this.loginEmail, companyUserDetail.loginEmail))
            return false;
        if (this.virtualAccessCard != companyUserDetail.virtualAccessCard)
            return false;
        if (!Intrinsics.areEqual(this.virtualAccessCardNumber, companyUserDetail.virtualAccessCardNumber))
            return false;
        if (!Intrinsics.areEqual(this.authorisedFloor, companyUserDetail.authorisedFloor))
            return false;
        if (!Intrinsics.areEqual(this.defaultFloor, companyUserDetail.defaultFloor))
            return false;
        if (!Intrinsics.areEqual(this.buildingId, companyUserDetail.buildingId))
            return false;
        if (!Intrinsics.areEqual(this.buildingName, companyUserDetail.buildingName))
            return false;
        if (!Intrinsics.areEqual(this.companyId, companyUserDetail.companyId))
            return false;
        if (!Intrinsics.areEqual(this.companyName, companyUserDetail.companyName))
            return false;
        // status is compared by identity rather than through equals.
        if (this.status != companyUserDetail.status)
            return false;
        // List equality is element by element in order, so the same roles in a different order
        // make the objects unequal.
        if (!Intrinsics.areEqual(this.roles, companyUserDetail.roles))
            return false;
        return true;
    }
}
