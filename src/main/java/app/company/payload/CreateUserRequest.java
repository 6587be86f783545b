/*
 * Holds a user-creation request once it is tied to a building and a company: the same nine fields
 * as CreateUserPayload plus buildingId and companyId, as CreateUserPayload.toUserRequest builds
 * it. Every reference field except status must be non-null at construction. Getters box the int
 * floor and the boolean card flag. equals, hashCode and toString cover all eleven fields in
 * declaration order.
 */
package app.company.payload;

import com.zenneto.citynexus.company.model.CompanyUserStatus;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Equality requires this exact class, so a request never equals a CreateUserPayload, even when the
 * nine shared fields match.
 */
public final class CreateUserRequest extends CreateUserBase {
    /**
     * May be null, because no check guards it; this matches the payload it is copied from.
     */
    public final CompanyUserStatus status;

    public final String userName;

    public final String workEmail;

    public final String contactIdd;

    public final String contactNo;

    public final List<CompanyRole> roles;

    /**
     * Primitive, so the request always carries a floor number; a payload built with defaults
     * passes 0.
     */
    public final int defaultFloor;

    public final String authorisedFloor;

    public final boolean virtualAccessCard;

    /**
     * buildingId and companyId are the only fields the payload lacks, and both are required.
     */
    public final String buildingId;

    public final String companyId;

    /**
     * Checks run in parameter order and throw on the first null, before any field is assigned.
     */
    public CreateUserRequest(CompanyUserStatus status, String userName, String workEmail, String contactIdd, String contactNo, List<CompanyRole> roles, int defaultFloor, String authorisedFloor, boolean virtualAccessCard, String buildingId, String companyId) {
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(workEmail, "workEmail");
        Intrinsics.checkNotNullParameter(contactIdd, "contactIdd");
        Intrinsics.checkNotNullParameter(contactNo, "contactNo");
        Intrinsics.checkNotNullParameter(roles, "roles");
        Intrinsics.checkNotNullParameter(authorisedFloor, "authorisedFloor");
        Intrinsics.checkNotNullParameter(buildingId, "buildingId");
        Intrinsics.checkNotNullParameter(companyId, "companyId");
        this.status = status;
        this.userName = userName;
        this.workEmail = workEmail;
        this.contactIdd = contactIdd;
        this.contactNo = contactNo;
        this.roles = roles;
        this.defaultFloor = defaultFloor;
        this.authorisedFloor = authorisedFloor;
        this.virtualAccessCard = virtualAccessCard;
        this.buildingId = buildingId;
        this.companyId = companyId;
    }

    public CompanyUserStatus getStatus() {
        return this.status;
    }

    public String getUserName() {
        return this.userName;
    }

    public String getWorkEmail() {
        return this.workEmail;
    }

    public String getContactIdd() {
        return this.contactIdd;
    }

    public String getContactNo() {
        return this.contactNo;
    }

    public List<CompanyRole> getRoles() {
        return this.roles;
    }

    /**
     * Boxes defaultFloor on each call, so the returned Integer is never null.
     */
    public Integer getDefaultFloor() {
        return Integer.valueOf(this.defaultFloor);
    }

    public String getAuthorisedFloor() {
        return this.authorisedFloor;
    }

    public Boolean getVirtualAccessCard() {
        return Boolean.valueOf(this.virtualAccessCard);
    }

    public final String getBuildingId() {
        return this.buildingId;
    }

    public final String getCompanyId() {
        return this.companyId;
    }

    @Override
    public String toString() {
        return "CreateUserRequest(status=" + this.status + ", userName=" + this.userName + ", workEmail=" + this.workEmail + ", contactIdd=" + this.contactIdd + ", contactNo=" + this.contactNo + ", roles=" + this.roles + ", defaultFloor=" + this.defaultFloor + ", authorisedFloor=" + this.authorisedFloor + ", virtualAccessCard=" + this.virtualAccessCard + ", buildingId=" + this.buildingId + ", companyId=" + this.companyId + ')';
    }

    @Override
    public int hashCode() {
        // Extends the payload's fold with buildingId and companyId as two further steps of hash *
        // 31 + fieldHash; a null status contributes 0.
        return ((((((((((this.status == null ? 0 : this.status.hashCode()) * 31 + this.userName.hashCode()) * 31 + this.workEmail.hashCode()) * 31 + this.contactIdd.hashCode()) * 31 + this.contactNo.hashCode()) * 31 + this.roles.hashCode()) * 31 + Integer.hashCode(this.defaultFloor)) * 31 + this.authorisedFloor.hashCode()) * 31 + (this.virtualAccessCard ? 1 : 0)) * 31 + this.buildingId.hashCode()) * 31 + this.companyId.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CreateUserRequest)) {
            return false;
        }
        CreateUserRequest createUserRequest = (CreateUserRequest) o;
        // Compares in declaration order and stops at the first difference: status by identity,
        // primitives with ==, and the rest null-safely.
        if (this.status != createUserRequest.status)
            return false;
        if (!Intrinsics.areEqual(this.userName, createUserRequest.userName))
            return false;
        if (!Intrinsics.areEqual(this.workEmail, createUserRequest.workEmail))
            return false;
        if (!Intrinsics.areEqual(this.contactIdd, createUserRequest.contactIdd))
            return false;
        if (!Intrinsics.areEqual(this.contactNo, createUserRequest.contactNo))
            return false;
        if (!Intrinsics.areEqual(this.roles, createUserRequest.roles))
            return false;
        if (this.defaultFloor != createUserRequest.defaultFloor)
            return false;
        if (!Intrinsics.areEqual(this.authorisedFloor, createUserRequest.authorisedFloor))
            return false;
        if (this.virtualAccessCard != createUserRequest.virtualAccessCard)
            return false;
        // The two location fields are checked last, after every shared payload field has matched.
        if (!Intrinsics.areEqual(this.buildingId, createUserRequest.buildingId))
            return false;
        if (!Intrinsics.areEqual(this.companyId, createUserRequest.companyId))
            return false;
        return true;
    }
}
