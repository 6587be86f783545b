/*
 * Carries the fields a caller supplies to create a company user before the building and company
 * are known; toUserRequest later adds those two identifiers to produce a CreateUserRequest. Status
 * may be null, while the name, email, contact fields, roles and authorisedFloor must not be. The
 * floor and card settings can be left out in two ways. The six-argument constructor fills them
 * with 0, an empty string and false, and the mask constructor fills the same values for each
 * flagged bit.
 */
package app.company.payload;

import com.zenneto.citynexus.company.model.CompanyUserStatus;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CreateUserPayload extends CreateUserBase {
    /**
     * Not null-checked, so it may be null; hashCode counts a null status as 0, and equals compares
     * it by identity.
     */
    public final CompanyUserStatus status;

    public final String userName;

    public final String workEmail;

    public final String contactIdd;

    public final String contactNo;

    public final List<CompanyRole> roles;

    /**
     * Primitive, so it can't be null; 0 is what both default paths store.
     */
    public final int defaultFloor;

    public final String authorisedFloor;

    public final boolean virtualAccessCard;

    // Applies the default values for the arguments flagged in the mask.
    public CreateUserPayload(CompanyUserStatus status, String userName, String workEmail, String contactIdd, String contactNo, List<CompanyRole> roles, int defaultFloor, String authorisedFloor, boolean virtualAccessCard, int mask, DefaultConstructorMarker marker) {
        // Bit 6 (64) defaults defaultFloor to 0, bit 7 (128) sets authorisedFloor to an empty
        // string and bit 8 (256) sets virtualAccessCard to false; lower bits change nothing, and
        // marker is never read. Example: mask 384 keeps the given defaultFloor but stores "" and
        // false.
        this(status, userName, workEmail, contactIdd, contactNo, roles, (mask & 0b1000000) != 0 ? 0 : defaultFloor, (mask & 0b10000000) != 0 ? "" : authorisedFloor, (mask & 0b100000000) != 0 ? false : virtualAccessCard);
    }

    public CreateUserPayload(CompanyUserStatus status, String userName, String workEmail, String contactIdd, String contactNo, List<CompanyRole> roles, int defaultFloor, String authorisedFloor, boolean virtualAccessCard) {
        // All null checks run before any field is set; status is left out, and the primitives need
        // none.
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(workEmail, "workEmail");
        Intrinsics.checkNotNullParameter(contactIdd, "contactIdd");
        Intrinsics.checkNotNullParameter(contactNo, "contactNo");
        Intrinsics.checkNotNullParameter(roles, "roles");
        Intrinsics.checkNotNullParameter(authorisedFloor, "authorisedFloor");
        this.status = status;
        this.userName = userName;
        this.workEmail = workEmail;
        this.contactIdd = contactIdd;
        this.contactNo = contactNo;
        this.roles = roles;
        this.defaultFloor = defaultFloor;
        this.authorisedFloor = authorisedFloor;
        this.virtualAccessCard = virtualAccessCard;
    }

    /** An account without a virtual access card: no floors, no card. */
    public CreateUserPayload(CompanyUserStatus status, String userName, String workEmail, String contactIdd, String contactNo, List<CompanyRole> roles) {
        // Gives the same result as the mask constructor with mask 448, where all three default
        // bits are set.
        this(status, userName, workEmail, contactIdd, contactNo, roles, 0, "", false);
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
     * Boxes the primitive on each call; toUserRequest unboxes it again, so no null can reach the
     * request from here.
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

    /**
     * Both identifiers are checked first, so a null fails here with the parameter's name before
     * the request is built. The other fields are read through this object's getters and passed in
     * the request constructor's order.
     */
    public final CreateUserRequest toUserRequest(String buildingId, String companyId) {
        Intrinsics.checkNotNullParameter(buildingId, "buildingId");
        Intrinsics.checkNotNullParameter(companyId, "companyId");
        return new CreateUserRequest(getStatus(), getUserName(), getWorkEmail(), getContactIdd(), getContactNo(), getRoles(), getDefaultFloor().intValue(), getAuthorisedFloor(), getVirtualAccessCard().booleanValue(), buildingId, companyId);
    }

    @Override
    public String toString() {
        return "CreateUserPayload(status=" + this.status + ", userName=" + this.userName + ", workEmail=" + this.workEmail + ", contactIdd=" + this.contactIdd + ", contactNo=" + this.contactNo + ", roles=" + this.roles + ", defaultFloor=" + this.defaultFloor + ", authorisedFloor=" + this.authorisedFloor + ", virtualAccessCard=" + this.virtualAccessCard + ')';
    }

    @Override
    public int hashCode() {
        // Uses the same 31-multiplier fold, starting from the status hash, or from 0 when status
        // is null; Integer.hashCode of defaultFloor is the floor value itself, so floor 3 adds 3
        // at that step.
        return ((((((((this.status == null ? 0 : this.status.hashCode()) * 31 + this.userName.hashCode()) * 31 + this.workEmail.hashCode()) * 31 + this.contactIdd.hashCode()) * 31 + this.contactNo.hashCode()) * 31 + this.roles.hashCode()) * 31 + Integer.hashCode(this.defaultFloor)) * 31 + this.authorisedFloor.hashCode()) * 31 + (this.virtualAccessCard ? 1 : 0);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CreateUserPayload)) {
            return false;
        }
        CreateUserPayload createUserPayload = (CreateUserPayload) o;
        // status is compared by identity and the primitives with ==, and the rest go through
        // Intrinsics.areEqual; the first mismatch returns false.
        if (this.status != createUserPayload.status)
            return false;
        if (!Intrinsics.areEqual(this.userName, createUserPayload.userName))
            return false;
        if (!Intrinsics.areEqual(this.workEmail, createUserPayload.workEmail))
            return false;
        if (!Intrinsics.areEqual(this.contactIdd, createUserPayload.contactIdd))
            return false;
        if (!Intrinsics.areEqual(this.contactNo, createUserPayload.contactNo))
            return false;
        if (!Intrinsics.areEqual(this.roles, createUserPayload.roles))
            return false;
        if (this.defaultFloor != createUserPayload.defaultFloor)
            return false;
        if (!Intrinsics.areEqual(this.authorisedFloor, createUserPayload.authorisedFloor))
            return false;
        if (this.virtualAccessCard != createUserPayload.virtualAccessCard)
            return false;
        return true;
    }
}
