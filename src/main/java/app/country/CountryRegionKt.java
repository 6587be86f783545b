package app.country;

import java.util.Iterator;

import countrycode.CountryCodeUiModel;

import app.countrycode.CountryCodeData;

import kotlin.jvm.internal.Intrinsics;

public final class CountryRegionKt {
    public static final CountryCodeUiModel toCountryRegion(CountryCodeData countryCodeData, String selectedCode) {
        return mapToCountryRegion(countryCodeData, selectedCode);
    }

    public static final CountryCodeUiModel mapToCountryRegion(CountryCodeData countryCodeData, String selectedCode) {
        String name = countryCodeData.getName();
        String code = countryCodeData.getCode();
        // Case-sensitive exact match. If several entries share the selected code, all of them are
        // marked selected.
        boolean selected = Intrinsics.areEqual(countryCodeData.getCode(), selectedCode);
        String flag = countryCodeData.getFlag();
        // The code is stored twice, as both code and value.
        String value = countryCodeData.getCode();
        return new CountryCodeUiModel(name, code, selected, value, flag);
    }

    // Name of the first selected country, or null when none is selected
    public static final String getSelectedCountryName(CountryRegionUiState countryRegionUiState) {
        Intrinsics.checkNotNullParameter(countryRegionUiState, "<this>");
        // Returns on the first match, so with duplicate selections the earliest entry wins. An
        // empty list yields null.
        Iterator<CountryCodeUiModel> iterator = countryRegionUiState.getCountryCodes().iterator();
        while (true) {
            if (!iterator.hasNext()) {
                return null;
            }
            CountryCodeUiModel countryCode = iterator.next();
            if (countryCode.isSelected()) {
                return countryCode.getName();
            }
        }
    }
}
