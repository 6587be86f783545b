/*
 * Immutable value holding one area's id, name, dial code and country code. Equality, hashing and
 * text form all use the four fields together, so two entries differ if any one field differs.
 */
package app.countrycode;

import kotlin.jvm.internal.Intrinsics;

public final class CountryCodeData {
    public final String areaCode;
    public final String areaName;
    public final String countryCode;
    public final String id;

    /**
     * All four arguments must be non-null and a null throws at once, which is why
     * toCountryCodeData replaces missing response fields with empty strings before calling this.
     */
    public CountryCodeData(String id, String areaName, String areaCode, String countryCode) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(areaName, "areaName");
        Intrinsics.checkNotNullParameter(areaCode, "areaCode");
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        this.id = id;
        this.areaName = areaName;
        this.areaCode = areaCode;
        this.countryCode = countryCode;
    }

    public final String getAreaCode() {
        return this.areaCode;
    }

    public final String getAreaName() {
        return this.areaName;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CountryCodeData)) {
            return false;
        }
        CountryCodeData countryCodeData = (CountryCodeData) obj;
        // All four fields are compared, id included, so two entries with the same codes but
        // different ids are not equal.
        return Intrinsics.areEqual(this.id, countryCodeData.id) && Intrinsics.areEqual(this.areaName, countryCodeData.areaName) && Intrinsics.areEqual(this.areaCode, countryCodeData.areaCode) && Intrinsics.areEqual(this.countryCode, countryCodeData.countryCode);
    }

    @Override
    public int hashCode() {
        // The usual 31-multiplier fold in the order id, areaName, areaCode, countryCode, which
        // keeps it consistent with equals; no null checks are needed because the constructor
        // rejects nulls.
        return (((((this.id.hashCode() * 31) + this.areaName.hashCode()) * 31) + this.areaCode.hashCode()) * 31) + this.countryCode.hashCode();
    }

    @Override
    public String toString() {
        return "CountryCodeData(id=" + this.id + ", areaName=" + this.areaName + ", areaCode=" + this.areaCode + ", countryCode=" + this.countryCode + ")";
    }
}
