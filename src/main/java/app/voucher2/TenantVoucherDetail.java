/*
 * Immutable details of a tenant voucher: an image URL, a name, where it is available, the
 * participating outlets, and its terms and conditions text. All five references must be non-null,
 * so the mapper in this package supplies an empty outlet list when the response has none. equals
 * and hashCode cover the five fields. toString labels the terms terms_conditions rather than using
 * the field name.
 */
package app.voucher2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TenantVoucherDetail {

    public final String imageUrl;
    public final String name;
    public final List<String> availableAt;
    public final List<String> participatingOutlets;
    /**
     * Filled from the constructor parameter terms_conditions. That spelling carries through to the
     * null-check message and the toString label.
     */
    public final String termsConditions;

    public TenantVoucherDetail(
            String imageUrl,
            String name,
            List<String> availableAt,
            List<String> participatingOutlets,
            String terms_conditions
    ) {
        // A null in any of the five arguments throws here, so a response missing the image URL,
        // name, availability list or terms cannot be turned into this type.
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(availableAt, "availableAt");
        Intrinsics.checkNotNullParameter(participatingOutlets, "participatingOutlets");
        Intrinsics.checkNotNullParameter(terms_conditions, "terms_conditions");
        this.imageUrl = imageUrl;
        this.name = name;
        this.availableAt = availableAt;
        this.participatingOutlets = participatingOutlets;
        this.termsConditions = terms_conditions;
    }

    public final List<String> getAvailableAt() {
        return this.availableAt;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getName() {
        return this.name;
    }

    public final List<String> getParticipatingOutlets() {
        return this.participatingOutlets;
    }

    public final String getTermsConditions() {
        return this.termsConditions;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TenantVoucherDetail)) {
            return false;
        }
        TenantVoucherDetail that = (TenantVoucherDetail) obj;
        if (!Intrinsics.areEqual(this.imageUrl, that.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        // Both string lists are compared element by element and in order.
        if (!Intrinsics.areEqual(this.availableAt, that.availableAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.participatingOutlets, that.participatingOutlets)) {
            return false;
        }
        return Intrinsics.areEqual(this.termsConditions, that.termsConditions);
    }

    @Override
    public int hashCode() {
        // Folds the same five fields that equals uses, with multiplier 31. No guards are needed
        // because none of the fields can be null.
        int result = this.imageUrl.hashCode();
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.availableAt.hashCode();
        result = result * 31 + this.participatingOutlets.hashCode();
        result = result * 31 + this.termsConditions.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "TenantVoucherDetail(imageUrl=" + this.imageUrl
                + ", name=" + this.name
                + ", availableAt=" + this.availableAt
                + ", participatingOutlets=" + this.participatingOutlets
                + ", terms_conditions=" + this.termsConditions
                + ")";
    }
}
