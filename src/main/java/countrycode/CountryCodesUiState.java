/*
 * Immutable screen state for country-code selection. It holds the full list of rows and the
 * current search results, and derives selectedCountry once, at construction, from the full list.
 * The no-argument and mask constructors supply empty lists for missing values. copy and
 * copy$default build a new instance through the main constructor, so the selection is always
 * recomputed for the new list.
 */
package countrycode;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class CountryCodesUiState {
    public final List<CountryCodeUiModel> countryCodes;
    public final List<CountryCodeUiModel> searchResults;
    /**
     * Derived field, not a constructor input. It is left out of equals, hashCode and toString
     * because it follows from countryCodes.
     */
    public final CountryCodeUiModel selectedCountry;

    /**
     * Mask 3 sets both bits, so both lists start empty and selectedCountry is null.
     */
    public CountryCodesUiState() {
        this(null, null, 3, null);
    }

    /**
     * The lists are stored as passed, without copying. selectedCountry is fixed here, so it does
     * not follow later changes made to a mutable list that was passed in.
     */
    public CountryCodesUiState(List<CountryCodeUiModel> countryCodes, List<CountryCodeUiModel> searchResults) {
        CountryCodeUiModel next;
        Intrinsics.checkNotNullParameter(countryCodes, "countryCodes");
        Intrinsics.checkNotNullParameter(searchResults, "searchResults");
        this.countryCodes = countryCodes;
        this.searchResults = searchResults;
        // The first selected entry, or null if none is selected
        Iterator<CountryCodeUiModel> it = countryCodes.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            } else {
                next = it.next();
                if (next.isSelected()) {
                    break;
                }
            }
        }
        this.selectedCountry = next;
    }

    // Each set bit in mask replaces the matching list with an empty one
    public CountryCodesUiState(List countryCodes, List searchResults, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : countryCodes, (mask & 2) != 0 ? CollectionsKt.emptyList() : searchResults);
    }

    public final List<CountryCodeUiModel> getCountryCodes() {
        return this.countryCodes;
    }

    public final List<CountryCodeUiModel> getSearchResults() {
        return this.searchResults;
    }

    public final CountryCodeUiModel getSelectedCountry() {
        return this.selectedCountry;
    }

    /**
     * Goes through the main constructor, so handing in a list with a different selected row
     * updates selectedCountry.
     */
    public final CountryCodesUiState copy(List<CountryCodeUiModel> countryCodes, List<CountryCodeUiModel> searchResults) {
        Intrinsics.checkNotNullParameter(countryCodes, "countryCodes");
        Intrinsics.checkNotNullParameter(searchResults, "searchResults");
        return new CountryCodesUiState(countryCodes, searchResults);
    }

    // Each set bit in mask keeps the current value of the matching list
    public static CountryCodesUiState copy$default(CountryCodesUiState countryCodesUiState, List countryCodes, List searchResults, int mask, Object obj) {
        // For example, a mask of 2 replaces countryCodes with the argument while keeping the
        // current searchResults.
        if ((mask & 1) != 0) {
            countryCodes = countryCodesUiState.countryCodes;
        }
        if ((mask & 2) != 0) {
            searchResults = countryCodesUiState.searchResults;
        }
        return countryCodesUiState.copy(countryCodes, searchResults);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CountryCodesUiState)) {
            return false;
        }
        CountryCodesUiState countryCodesUiState = (CountryCodesUiState) other;
        if (!Intrinsics.areEqual(this.countryCodes, countryCodesUiState.countryCodes) || !Intrinsics.areEqual(this.searchResults, countryCodesUiState.searchResults)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two list hashes as countryCodes times 31 plus searchResults.
        return this.searchResults.hashCode() + (this.countryCodes.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CountryCodesUiState(countryCodes=");
        sb.append(this.countryCodes);
        sb.append(", searchResults=");
        sb.append(this.searchResults);
        sb.append(')');
        return sb.toString();
    }
}
