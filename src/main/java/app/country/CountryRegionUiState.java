/*
 * Holds the country entries shown by the country and region screen, with value equality so states
 * with equal lists compare and hash alike.
 */
package app.country;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import countrycode.CountryCodeUiModel;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class CountryRegionUiState {

    public final List<CountryCodeUiModel> countryCodes;

    public CountryRegionUiState(List<CountryCodeUiModel> countryCodes) {
        Intrinsics.checkNotNullParameter(countryCodes, "countryCodes");
        this.countryCodes = countryCodes;
    }

    // Bit 1 of mask makes countryCodes default to an empty list
    public CountryRegionUiState(List countryCodes, int mask, DefaultConstructorMarker marker) {
        // With bit 1 set the passed list is ignored, so a null argument becomes an empty list
        // before the main constructor's null check; mask 0 with a null list would throw there
        // instead.
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : countryCodes);
    }

    public CountryRegionUiState() {
        // Passing null with mask 1 gives an empty list rather than a null failure.
        this(null, 1, null);
    }

    public final List<CountryCodeUiModel> getCountryCodes() {
        return this.countryCodes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CountryRegionUiState)) return false;
        CountryRegionUiState that = (CountryRegionUiState) other;
        return Intrinsics.areEqual(this.countryCodes, that.countryCodes);
    }

    @Override
    public int hashCode() {
        return this.countryCodes.hashCode();
    }

    @Override
    public String toString() {
        return "CountryRegionUiState(countryCodes=" + this.countryCodes + ")";
    }
}
