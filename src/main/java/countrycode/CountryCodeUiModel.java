/*
 * Immutable row for one entry in the country-code list. It holds the code, the display label, the
 * country name and country code, and a selected flag. The constructor rejects null strings, so
 * every getter returns non-null text.
 */
package countrycode;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class CountryCodeUiModel {
    public final String code;
    public final String countryCode;
    public final String countryName;
    public final String label;
    public final boolean selected;

    /**
     * The parameter order differs from the field order, so callers must pass label second and
     * selected third.
     */
    public CountryCodeUiModel(String code, String label, boolean selected, String countryName, String countryCode) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(countryName, "countryName");
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        this.code = code;
        this.label = label;
        this.selected = selected;
        this.countryName = countryName;
        this.countryCode = countryCode;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getLabel() {
        return this.label;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final String getCountryName() {
        return this.countryName;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    /**
     * All five fields take part, so two rows that differ only in the selected flag are unequal. A
     * list is therefore treated as changed when the selection moves.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CountryCodeUiModel)) {
            return false;
        }
        CountryCodeUiModel countryCodeUiModel = (CountryCodeUiModel) other;
        if (!Intrinsics.areEqual(this.code, countryCodeUiModel.code) || !Intrinsics.areEqual(this.label, countryCodeUiModel.label) || this.selected != countryCodeUiModel.selected || !Intrinsics.areEqual(this.countryName, countryCodeUiModel.countryName) || !Intrinsics.areEqual(this.countryCode, countryCodeUiModel.countryCode)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the usual 31-multiplier chain with selected counted as 1 or 0. Because two more
     * multiplications by 31 follow it, flipping selected changes the hash by exactly 961.
     */
    @Override
    public int hashCode() {
        int result = (this.code.hashCode() * 31 + this.label.hashCode()) * 31;
        int selectedHash = this.selected ? 1 : 0;
        return ((result + selectedHash) * 31 + this.countryName.hashCode()) * 31 + this.countryCode.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CountryCodeUiModel(code=");
        sb.append(this.code);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", selected=");
        sb.append(this.selected);
        sb.append(", countryName=");
        sb.append(this.countryName);
        sb.append(", countryCode=");
        sb.append(this.countryCode);
        sb.append(')');
        return sb.toString();
    }
}
