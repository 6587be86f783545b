/*
 * Immutable holder for one residential address in UI state: postal code, two address lines and a
 * unit number, all non-null strings. The no-argument constructor goes through the mask
 * constructor, so every field starts as an empty string. Equality, hash and text form are all
 * built from the four fields in the same order: postalCode, addressLine1, addressLine2, unitNo.
 */
package app.address2;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class ResidentialAddressUiState {
    public final String addressLine1;
    public final String addressLine2;
    public final String postalCode;
    public final String unitNo;

    /**
     * Mask 15 sets bits 1, 2, 4 and 8, so all four null arguments become "" before the null checks
     * run.
     */
    public ResidentialAddressUiState() {
        this(null, null, null, null, 15, null);
    }

    /**
     * Arguments go in the order postalCode, addressLine1, addressLine2, unitNo, which is not the
     * order the fields are declared in. Any null argument is rejected with an exception before a
     * field is assigned.
     */
    public ResidentialAddressUiState(String postalCode, String addressLine1, String addressLine2, String unitNo) {
        Intrinsics.checkNotNullParameter(postalCode, "postalCode");
        Intrinsics.checkNotNullParameter(addressLine1, "addressLine1");
        Intrinsics.checkNotNullParameter(addressLine2, "addressLine2");
        Intrinsics.checkNotNullParameter(unitNo, "unitNo");
        this.postalCode = postalCode;
        this.addressLine1 = addressLine1;
        this.addressLine2 = addressLine2;
        this.unitNo = unitNo;
    }

    // Each set bit in mask replaces the matching argument with an empty string.
    public /* synthetic */ ResidentialAddressUiState(String postalCode, String addressLine1, String addressLine2, String unitNo, int mask, DefaultConstructorMarker constructorMarker) {
        // Example: mask 6 (bits 2 and 4) keeps the given postalCode and unitNo and blanks both
        // address lines. The result still passes through the checking constructor.
        this((mask & 1) != 0 ? "" : postalCode, (mask & 2) != 0 ? "" : addressLine1, (mask & 4) != 0 ? "" : addressLine2, (mask & 8) != 0 ? "" : unitNo);
    }

    public final String getAddressLine1() {
        return this.addressLine1;
    }

    public final String getAddressLine2() {
        return this.addressLine2;
    }

    public final String getPostalCode() {
        return this.postalCode;
    }

    public final String getUnitNo() {
        return this.unitNo;
    }

    /**
     * Two states are equal only when all four strings match by value. An instance of any other
     * type is never equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResidentialAddressUiState)) {
            return false;
        }
        ResidentialAddressUiState residentialAddressUiState = (ResidentialAddressUiState) other;
        if (Intrinsics.areEqual(this.postalCode, residentialAddressUiState.postalCode) && Intrinsics.areEqual(this.addressLine1, residentialAddressUiState.addressLine1) && Intrinsics.areEqual(this.addressLine2, residentialAddressUiState.addressLine2) && Intrinsics.areEqual(this.unitNo, residentialAddressUiState.unitNo)) {
            return true;
        }
        return false;
    }

    /**
     * Uses the same field order as equals, so equal states hash alike. No null guards are needed
     * because the constructor forbids nulls, and int overflow simply wraps.
     */
    public int hashCode() {
        return (((((this.postalCode.hashCode() * 31) + this.addressLine1.hashCode()) * 31) + this.addressLine2.hashCode()) * 31) + this.unitNo.hashCode();
    }

    /**
     * Prints the fields in constructor order, not declaration order.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ResidentialAddressUiState(postalCode=");
        sb.append(this.postalCode);
        sb.append(", addressLine1=");
        sb.append(this.addressLine1);
        sb.append(", addressLine2=");
        sb.append(this.addressLine2);
        sb.append(", unitNo=");
        sb.append(this.unitNo);
        sb.append(")");
        return sb.toString();
    }
}
