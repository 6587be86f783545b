/*
 * Holds a company's public-facing details: trading name, description, website and an optional
 * logo. The three text fields must be non-null. companyLogo may be null and is the only field with
 * a default, which the mask constructor applies.
 */
package app.company.payload;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MarketingInfo {
    public final String tradingName;

    public final String companyDescription;

    public final String companyWebsite;

    /**
     * Nullable: the constructor doesn't check it, and hashCode counts null as 0.
     */
    public final String companyLogo;

    public MarketingInfo(String tradingName, String companyDescription, String companyWebsite, String companyLogo) {
        Intrinsics.checkNotNullParameter(tradingName, "tradingName");
        Intrinsics.checkNotNullParameter(companyDescription, "companyDescription");
        Intrinsics.checkNotNullParameter(companyWebsite, "companyWebsite");
        this.tradingName = tradingName;
        this.companyDescription = companyDescription;
        this.companyWebsite = companyWebsite;
        this.companyLogo = companyLogo;
    }

    // Applies the default value for the logo when it is flagged in the mask.
    public MarketingInfo(String tradingName, String companyDescription, String companyWebsite, String companyLogo, int mask, DefaultConstructorMarker marker) {
        // Bit 3 (8) is the logo's bit, so mask 8 stores null whatever logo was passed and mask 0
        // keeps it; other bits change nothing, and marker is not read.
        this(tradingName, companyDescription, companyWebsite, (mask & 0b1000) != 0 ? null : companyLogo);
    }

    public final String getTradingName() {
        return this.tradingName;
    }

    public final String getCompanyDescription() {
        return this.companyDescription;
    }

    public final String getCompanyWebsite() {
        return this.companyWebsite;
    }

    public final String getCompanyLogo() {
        return this.companyLogo;
    }

    @Override
    public String toString() {
        return "MarketingInfo(tradingName=" + this.tradingName + ", companyDescription=" + this.companyDescription + ", companyWebsite=" + this.companyWebsite + ", companyLogo=" + this.companyLogo + ')';
    }

    @Override
    public int hashCode() {
        // A fold of hash * 31 + fieldHash over the four fields; a null logo contributes 0 at the
        // last step.
        return ((this.tradingName.hashCode() * 31 + this.companyDescription.hashCode()) * 31 + this.companyWebsite.hashCode()) * 31 + (this.companyLogo == null ? 0 : this.companyLogo.hashCode());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MarketingInfo)) {
            return false;
        }
        MarketingInfo marketingInfo = (MarketingInfo) o;
        if (!Intrinsics.areEqual(this.tradingName, marketingInfo.tradingName))
            return false;
        if (!Intrinsics.areEqual(this.companyDescription, marketingInfo.companyDescription))
            return false;
        if (!Intrinsics.areEqual(this.companyWebsite, marketingInfo.companyWebsite))
            return false;
        // Intrinsics.areEqual treats two null logos as equal.
        if (!Intrinsics.areEqual(this.companyLogo, marketingInfo.companyLogo))
            return false;
        return true;
    }
}
