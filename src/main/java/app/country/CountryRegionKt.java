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
        String name = countryCodeData.getAreaName();
        String code = countryCodeData.getAreaCode();
        // Case-sensitive exact match of the name. If several entries share the selected name, all of them are
        // marked selected.
        boolean selected = Intrinsics.areEqual(name, selectedCode);
        String flag = countryCodeData.getCountryCode();
        // The name is stored twice, as both label and country name.
        return new CountryCodeUiModel(code, name, selected, name, flag);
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
                return countryCode.getCountryName();
            }
        }
    }
}
