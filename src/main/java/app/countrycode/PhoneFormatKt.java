/*
 * Builds the display label for a country code entry: the dial code with a space after its plus
 * sign, then a space and the area name.
 */
package app.countrycode;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class PhoneFormatKt {

    public static final String formatDisplayNumber(CountryCodeData countryCodeData) {
        Intrinsics.checkNotNullParameter(countryCodeData, "<this>");
        String areaCode = countryCodeData.getAreaCode();
        // Both branches give the same shape. Example: areaCode "+44" with name "UK" gives "+ 44
        // UK", and "44" without a plus also gives "+ 44 UK".
        if (StringsKt.startsWith(areaCode, "+", false)) {
            char charAt = countryCodeData.getAreaCode().charAt(0);
            String substring = countryCodeData.getAreaCode().substring(1);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
            areaCode = charAt + " " + substring;
        } else {
            areaCode = "+ " + countryCodeData.getAreaCode();
        }
        return areaCode + " " + countryCodeData.getAreaName();
    }
}
