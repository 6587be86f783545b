/*
 * Holds one complete user update: the status, the user's details and roles, the optional floor and
 * card settings, and the building and company it applies to. UpdateUserPayload.toRequest builds
 * one after rejecting null ids. Every field is final and set once in the constructor. status takes
 * part in equals, hashCode and toString, so two requests that differ only in status are not equal.
 */
package app.company.payload;

import com.zenneto.citynexus.company.model.CompanyUserStatus;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Update User Request
 */
public final class UpdateUserRequest extends CreateUserBase {
    /**
     * May be null when the payload's status was never set before toRequest.
     */
    public final CompanyUserStatus status;

    public final String userName;

    public final String workEmail;

    public final String contactIdd;

    public final String contactNo;

    public final List<CompanyRole> roles;

    public final Integer defaultFloor;

    public final String authorisedFloor;

    public final Boolean virtualAccessCard;

    /**
     * Never null when built by toRequest, which checks both ids before construction.
     */
    public final String buildingId;

    public final String companyId;

    public UpdateUserRequest(
            CompanyUserStatus status, String userName,
            String workEmail, String contactIdd,
            String contactNo, List<CompanyRole> roles,
            Integer defaultFloor, String authorisedFloor,
            Boolean virtualAccessCard,
            String buildingId, String companyId
    ) {
        this.status = status;
        this.userName = userName;
        this.workEmail = workEmail;
        this.contactIdd = contactIdd;
        this.contactNo = contactNo;
        // Stored as passed, so this is the same list object the payload holds.
        this.roles = roles;
        this.defaultFloor = defaultFloor;
        this.authorisedFloor = authorisedFloor;
        this.virtualAccessCard = virtualAccessCard;
        this.buildingId = buildingId;
        this.companyId = companyId;
    }

    public String getUserName() {
        return userName;
    }

    public String getWorkEmail() {
        return workEmail;
    }

    public String getContactIdd() {
        return contactIdd;
    }

    public String getContactNo() {
        return contactNo;
    }

    public List<CompanyRole> getRoles() {
        return roles;
    }

    public Integer getDefaultFloor() {
        return defaultFloor;
    }

    public String getAuthorisedFloor() {
        return authorisedFloor;
    }

    public Boolean getVirtualAccessCard() {
        return virtualAccessCard;
    }

    public final String getBuildingId() {
        return buildingId;
    }

    public final String getCompanyId() {
        return companyId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateUserRequest)) {
            return false;
        }
        UpdateUserRequest other = (UpdateUserRequest) obj;
        // Compared by reference with != rather than equals; two nulls match.
        if (status != other.status) {
            return false;
        }
        if (!Intrinsics.areEqual(userName, other.userName)) {
            return false;
        }
        if (!Intrinsics.areEqual(workEmail, other.workEmail)) {
            return false;
        }
        if (!Intrinsics.areEqual(contactIdd, other.contactIdd)) {
            return false;
        }
        if (!Intrinsics.areEqual(contactNo, other.contactNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(roles, other.roles)) {
            return false;
        }
        if (!Intrinsics.areEqual(defaultFloor, other.defaultFloor)) {
            return false;
        }
        if (!Intrinsics.areEqual(authorisedFloor, other.authorisedFloor)) {
            return false;
        }
        if (!Intrinsics.areEqual(virtualAccessCard, other.virtualAccessCard)) {
            return false;
        }
        if (!Intrinsics.areEqual(buildingId, other.buildingId)) {
            return false;
        }
        if (!Intrinsics.areEqual(companyId, other.companyId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from status, or 0 when it is null, then folds in each field with a multiplier of
        // 31, in the same order as equals. userName, workEmail, contactIdd, contactNo, roles,
        // buildingId and companyId are dereferenced, so all of them must be non-null. The floor
        // and card fields count as 0 when null.
        int result = status == null ? 0 : status.hashCode();
        result = result * 31 + userName.hashCode();
        result = result * 31 + workEmail.hashCode();
        result = result * 31 + contactIdd.hashCode();
        result = result * 31 + contactNo.hashCode();
        result = result * 31 + roles.hashCode();
        result = result * 31 + (defaultFloor == null ? 0 : defaultFloor.hashCode());
        result = result * 31 + (authorisedFloor == null ? 0 : authorisedFloor.hashCode());
        result = result * 31 + (virtualAccessCard == null ? 0 : virtualAccessCard.hashCode());
        result = result * 31 + buildingId.hashCode();
        result = result * 31 + companyId.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Begins with status and ends with both ids, so it lists all eleven fields.
        return "UpdateUserRequest(status=" + status + ", userName=" + userName +
                ", workEmail=" + workEmail + ", contactIdd=" + contactIdd +
                ", contactNo=" + contactNo + ", roles=" + roles +
                ", defaultFloor=" + defaultFloor + ", authorisedFloor=" + authorisedFloor +
                ", virtualAccessCard=" + virtualAccessCard + ", buildingId=" + buildingId +
                ", companyId=" + companyId + ")";
    }
}
