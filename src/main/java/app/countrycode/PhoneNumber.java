/*
 * Combines a country code and a mobile number into one plus-prefixed string, built once in the
 * constructor. Both parts are trimmed and have every space removed before they are joined, and
 * toString returns the joined value.
 */
package app.countrycode;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class PhoneNumber {
    public final String countryCode;
    public final String e164Number;
    public final String mobileNumber;

    public PhoneNumber(String countryCode, String mobileNumber) {
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        // Trimming and then removing inner spaces turns " + 44 " into "+44"; other characters such
        // as dashes are kept as given.
        this.countryCode = StringsKt.replace(StringsKt.trim(countryCode).toString(), " ", "", false);
        this.mobileNumber = StringsKt.replace(StringsKt.trim(mobileNumber).toString(), " ", "", false);
        // Both cleaned parts must be non-empty, otherwise IllegalArgumentException is thrown.
        // Example: country "44" and mobile "7700 900" give "+447700900".
        if (this.countryCode.length() > 0) {
            if (this.mobileNumber.length() > 0) {
                this.e164Number = (ensurePlusPrefix(this.countryCode) + this.mobileNumber).toString();
                return;
            } else {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
        } else {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

    /**
     * Adds a leading plus only when one is missing, so "+44" and "44" both become "+44".
     */
    public final String ensurePlusPrefix(String code) {
        if (StringsKt.startsWith(code, "+", false)) {
            return StringsKt.trim(code).toString();
        }
        return "+" + StringsKt.trim(code).toString();
    }

    public final String getE164Number() {
        return this.e164Number;
    }

    @Override
    public String toString() {
        return this.e164Number;
    }
}
