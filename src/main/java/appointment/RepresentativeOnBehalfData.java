/*
 * Holds a mobileNo, countryCode, nric, fullName and RepresentativeType, and derives allBlank once
 * in the main constructor. The mask constructor and copy$default choose values through bitmasks,
 * one bit per parameter in declaration order. copy always builds a fresh instance, so allBlank is
 * recomputed for every new value. equals, hashCode and toString use the five stored values, not
 * allBlank.
 */
package appointment;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zenneto.citynexus.live.feature.appointment.summary.RepresentativeType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class RepresentativeOnBehalfData {
    public final String mobileNo;
    public final String countryCode;
    public final String nric;
    public final String fullName;

    public final RepresentativeType representativeType;

    public RepresentativeOnBehalfData(String mobileNo, String countryCode, String nric, String fullName, RepresentativeType representativeType) {

        Intrinsics.checkNotNullParameter(mobileNo, "mobileNo");
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        Intrinsics.checkNotNullParameter(nric, "nric");
        Intrinsics.checkNotNullParameter(fullName, "fullName");
        Intrinsics.checkNotNullParameter(representativeType, "representativeType");
        this.mobileNo = mobileNo;
        this.countryCode = countryCode;
        this.nric = nric;
        this.fullName = fullName;
        this.representativeType = representativeType;

        // True only when mobileNo, nric and fullName are all empty; countryCode and
        // representativeType are not consulted, so empty texts with a non-empty country code still
        // count as blank.
        boolean allBlank = mobileNo.length() == 0 && nric.length() == 0 && fullName.length() == 0;
        this.allBlank = allBlank;
    }

    /**
     * Declared after the constructor but assigned in it. Leaving it out of equals and hashCode is
     * consistent because it follows from mobileNo, nric and fullName.
     */
    public final boolean allBlank;

    // Uses the default value for each parameter whose bit is set in mask.
    public RepresentativeOnBehalfData(String mobileNo, String countryCode, String nric, String fullName, RepresentativeType representativeType, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4 and 8 map to the four texts, whose default is "", and bit 16 maps to
        // representativeType, whose default is SELF. For example, mask 5 defaults mobileNo and
        // nric and keeps the other arguments.
        this((mask & 1) != 0 ? "" : mobileNo, (mask & 2) != 0 ? "" : countryCode, (mask & 4) != 0 ? "" : nric, (mask & 8) != 0 ? "" : fullName, (mask & 16) != 0 ? RepresentativeType.SELF : representativeType);
    }

    public RepresentativeOnBehalfData() {
        // Mask 31 sets all five bits, so every null argument is replaced: the result has four
        // empty texts, type SELF and allBlank true.
        this(null, null, null, null, null, 31, null);
    }

    /**
     * Bit meaning is the reverse of the mask constructor: a set bit keeps the instance's current
     * value and a clear bit takes the new argument. With mask 23 (bits 1, 2, 4 and 16), only
     * fullName is replaced.
     */
    public static RepresentativeOnBehalfData copy$default(RepresentativeOnBehalfData instance, String newMobileNo, String newCountryCode, String newNric, String newFullName, RepresentativeType newRepresentativeType, int mask, Object unused) {

        String mobileNo = (mask & 1) != 0 ? instance.mobileNo : newMobileNo;
        String countryCode = (mask & 2) != 0 ? instance.countryCode : newCountryCode;
        String nric = (mask & 4) != 0 ? instance.nric : newNric;
        String fullName = (mask & 8) != 0 ? instance.fullName : newFullName;
        RepresentativeType representativeType = (mask & 16) != 0 ? instance.representativeType : newRepresentativeType;
        // Going through copy null-checks the chosen values and derives allBlank again.
        return instance.copy(mobileNo, countryCode, nric, fullName, representativeType);
    }

    public final RepresentativeOnBehalfData copy(String mobileNo, String countryCode,
                                                 String nric, String fullName,
                                                 RepresentativeType representativeType) {
        Intrinsics.checkNotNullParameter(mobileNo, "mobileNo");
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        Intrinsics.checkNotNullParameter(nric, "nric");
        Intrinsics.checkNotNullParameter(fullName, "fullName");
        Intrinsics.checkNotNullParameter(representativeType, "representativeType");
        return new RepresentativeOnBehalfData(mobileNo,
                countryCode,
                nric, fullName,
                representativeType);
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getFullName() {
        return fullName;
    }

    public boolean isAllBlank() {
        return allBlank;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof RepresentativeOnBehalfData)) return false;
        final RepresentativeOnBehalfData it = (RepresentativeOnBehalfData) other;
        if (!Intrinsics.areEqual(this.mobileNo, it.mobileNo)) return false;
        if (!Intrinsics.areEqual(this.countryCode, it.countryCode)) return false;
        if (!Intrinsics.areEqual(this.nric, it.nric)) return false;
        if (!Intrinsics.areEqual(this.fullName, it.fullName)) return false;
        // representativeType is compared by reference.
        return this.representativeType == it.representativeType;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getNric() {
        return nric;
    }

    public RepresentativeType getRepresentativeType() {
        return representativeType;
    }

    @Override
    public int hashCode() {
        // Combines the five fields in order with multiplier 31, matching the fields that equals
        // compares.
        int result = this.mobileNo.hashCode();
        result = 31 * result + this.countryCode.hashCode();
        result = 31 * result + this.nric.hashCode();
        result = 31 * result + this.fullName.hashCode();
        result = 31 * result + this.representativeType.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "RepresentativeOnBehalfData(" +
                ("mobileNo=" + this.mobileNo) + ", " +
                ("countryCode=" + this.countryCode) + ", " +
                ("nric=" + this.nric) + ", " +
                ("fullName=" + this.fullName) + ", " +
                ("representativeType=" + this.representativeType) + ")";
    }
}
