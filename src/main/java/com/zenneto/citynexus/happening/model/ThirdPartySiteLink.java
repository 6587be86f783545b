/*
 * Value object for a labelled link whose url may be null. The constructor requires a non-empty
 * label, and equals and hashCode accept a null url as a value. Companion.create uses the
 * redemption id, the link and the coupon redirection flag to decide whether a link exists at all
 * and whether it keeps its url.
 */
package com.zenneto.citynexus.happening.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ThirdPartySiteLink {
    public static final Companion Companion;
    public final String label;
    public final String url;

    public ThirdPartySiteLink(String label, String url) {
        this.label = label;
        this.url = url;
        // Only emptiness is tested: an empty label throws IllegalStateException, and a null label
        // fails on length() first.
        if (!(label.length() > 0)) {
            throw new IllegalStateException("Label must not be null to instantiate this class");
        }
    }

    public ThirdPartySiteLink(String label, String url, DefaultConstructorMarker marker) {
        this(label, url);
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public String toString() {
        return "ThirdPartySiteLink(label=" + this.label + ", url=" + this.url + ')';
    }

    @Override
    public int hashCode() {
        int result = this.label.hashCode();
        // A null url contributes 0, so links with equal labels and null urls hash alike.
        result = result * 31 + (this.url == null ? 0 : this.url.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThirdPartySiteLink)) {
            return false;
        }
        ThirdPartySiteLink link = (ThirdPartySiteLink) other;
        if (!Intrinsics.areEqual(this.label, link.label)) {
            return false;
        }
        return Intrinsics.areEqual(this.url, link.url);
    }

    static {
        Companion = new Companion(null);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ThirdPartySiteLink create(boolean useCouponRedirection, String redemptionId, String label, String link) {
            Intrinsics.checkNotNullParameter(redemptionId, "redemptionId");
            Intrinsics.checkNotNullParameter(label, "label");
            Intrinsics.checkNotNullParameter(link, "link");
            // With both the redemption id and the link empty there is nothing to offer, so null is
            // returned; for example, id "" and link "" give null.
            if (redemptionId.length() == 0 && link.length() == 0) {
                return null;
            }
            // An empty label is replaced by "Redeem Now", so the constructor's label check cannot
            // throw on this path.
            String resolvedLabel = label.length() == 0 ? "Redeem Now" : label;
            // The link is dropped only when coupon redirection is on and there is a redemption id
            String url = (useCouponRedirection && redemptionId.length() != 0) || link.length() <= 0 ? null : link;
            // Example: id "" and link "x" give url "x". Id "R1" with coupon redirection on gives
            // a null url whatever the link.
            return new ThirdPartySiteLink(resolvedLabel, url, null);
        }
    }
}
