/*
 * Carries the editable details of a company user and turns them into an UpdateUserRequest by
 * adding a building id and a company id. The eight constructor fields are final. status is the one
 * mutable field and neither constructor sets it, so it stays null until a caller assigns it, and
 * toRequest passes on whatever it holds. toRequest hands over the same objects it holds, so
 * payload and request share one roles list.
 */
package app.company.payload;

import com.zenneto.citynexus.company.model.CompanyUserStatus;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Update User Payload
 */
public final class UpdateUserPayload extends CreateUserBase {

    public final String userName;
    public final String workEmail;
    public final String contactIdd;
    public final String contactNo;
    public final List<CompanyRole> roles;
    public final Integer defaultFloor;
    public final String authorisedFloor;
    public final Boolean virtualAccessCard;
    /**
     * Public and non-final so it can be set after construction; if it is left null, the request
     * gets a null status, which UpdateUserRequest hashes as 0.
     */
    public CompanyUserStatus status;

    public UpdateUserPayload(
            String userName,
            String workEmail,
            String contactIdd,
            String contactNo,
            List<CompanyRole> roles,
            Integer defaultFloor,
            String authorisedFloor,
            Boolean virtualAccessCard
    ) {
        this.userName = userName;
        this.workEmail = workEmail;
        this.contactIdd = contactIdd;
        this.contactNo = contactNo;
        this.roles = roles;
        this.defaultFloor = defaultFloor;
        this.authorisedFloor = authorisedFloor;
        this.virtualAccessCard = virtualAccessCard;
    }

    /** A change without a virtual access card: no floors, no card. */
    public UpdateUserPayload(String userName, String workEmail, String contactIdd, String contactNo, List<CompanyRole> roles) {
        this(userName, workEmail, contactIdd, contactNo, roles, null, null, null);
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

    public CompanyUserStatus getStatus() {
        return status;
    }

    /**
     * Converts this payload to update request
     *
     * @param buildingId - Building identifier
     * @param companyId - Company identifier
     * @return UpdateUserRequest instance
     */
    public final UpdateUserRequest toRequest(String buildingId, String companyId) {
        // A null id stops the call with an exception before any request is built; the user fields
        // themselves are not checked.
        Intrinsics.checkNotNullParameter(buildingId, "buildingId");
        Intrinsics.checkNotNullParameter(companyId, "companyId");
        // The argument order must match the UpdateUserRequest constructor, with status first and
        // the two ids last. Many neighbouring parameters are Strings, so a swap would still
        // compile and put values in the wrong fields.
        return new UpdateUserRequest(
                getStatus(),
                getUserName(),
                getWorkEmail(),
                getContactIdd(),
                getContactNo(),
                getRoles(),
                getDefaultFloor(),
                getAuthorisedFloor(),
                getVirtualAccessCard(),
                buildingId,
                companyId
        );
    }

    // status is not part of equality, hash code or string form
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateUserPayload)) {
            return false;
        }
        UpdateUserPayload other = (UpdateUserPayload) obj;
        // areEqual treats two nulls as equal, so the optional floor and card fields can be null on
        // both sides and still match.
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
        return true;
    }

    @Override
    public int hashCode() {
        // userName, workEmail, contactIdd, contactNo and roles are dereferenced directly, so
        // hashing throws NullPointerException if any of them is null, while the last three fields
        // count as 0 when null. The fields are the same eight that equals compares, so equal
        // payloads give equal hashes.
        int result = userName.hashCode();
        result = result * 31 + workEmail.hashCode();
        result = result * 31 + contactIdd.hashCode();
        result = result * 31 + contactNo.hashCode();
        result = result * 31 + roles.hashCode();
        result = result * 31 + (defaultFloor == null ? 0 : defaultFloor.hashCode());
        result = result * 31 + (authorisedFloor == null ? 0 : authorisedFloor.hashCode());
        result = result * 31 + (virtualAccessCard == null ? 0 : virtualAccessCard.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists the eight constructor fields in constructor order.
        return "UpdateUserPayload(userName=" + userName + ", workEmail=" + workEmail +
                ", contactIdd=" + contactIdd + ", contactNo=" + contactNo +
                ", roles=" + roles + ", defaultFloor=" + defaultFloor +
                ", authorisedFloor=" + authorisedFloor + ", virtualAccessCard=" + virtualAccessCard + ")";
    }

}
