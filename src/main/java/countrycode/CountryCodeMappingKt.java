/*
 * Turns country-code data into UI rows and reads the selection back out of a screen state.
 * toCountryCodeItem and toCountryCodeUiModel build one row and mark it selected when its area code
 * equals the given code. selectedCountryCode scans the state's rows in list order and returns the
 * code of the first selected row.
 */
package countrycode;

import app.countrycode.CountryCodeData;
import app.countrycode.PhoneFormatKt;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class CountryCodeMappingKt {
    /**
     * Returns null when the list is empty or no row is selected. If several rows are selected, the
     * first one wins, the same rule CountryCodesUiState uses for selectedCountry.
     */
    public static final String selectedCountryCode(CountryCodesUiState countryCodesUiState) {
        CountryCodeUiModel next;
        String code;
        Intrinsics.checkNotNullParameter(countryCodesUiState, "<this>");
        Iterator<CountryCodeUiModel> it = countryCodesUiState.getCountryCodes().iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (next.isSelected()) {
                break;
            }
        }
        return (next == null || (code = next.getCode()) == null) ? null : code;
    }

    public static final CountryCodeUiModel toCountryCodeItem(CountryCodeData countryCodeData, String selectedCode) {
        return toCountryCodeUiModel(countryCodeData, selectedCode);
    }

    public static final CountryCodeUiModel toCountryCodeUiModel(CountryCodeData countryCodeData, String selectedCode) {
        // Arguments follow the constructor order (code, label, selected, countryName,
        // countryCode), so the area code becomes code and the area name becomes countryName.
        return new CountryCodeUiModel(countryCodeData.getAreaCode(), PhoneFormatKt.formatDisplayNumber(countryCodeData), Intrinsics.areEqual(countryCodeData.getAreaCode(), selectedCode), countryCodeData.getAreaName(), countryCodeData.getCountryCode());
    }
}
