/*
 * Value pair of a store URL and a description. Either field may be null, and equality and hashing
 * cover both fields.
 */
package app.countrycode;

import kotlin.jvm.internal.Intrinsics;

public final class StoreVersionInfo {
    public final String description;
    public final String storeUrl;

    /**
     * There are no null checks, unlike CountryCodeData; the null-aware equals and hashCode below
     * handle either field being null.
     */
    public StoreVersionInfo(String storeUrl, String description) {
        this.storeUrl = storeUrl;
        this.description = description;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getStoreUrl() {
        return this.storeUrl;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoreVersionInfo)) {
            return false;
        }
        StoreVersionInfo storeVersionInfo = (StoreVersionInfo) obj;
        return Intrinsics.areEqual(this.storeUrl, storeVersionInfo.storeUrl) && Intrinsics.areEqual(this.description, storeVersionInfo.description);
    }

    @Override
    public int hashCode() {
        String storeUrl = this.storeUrl;
        int i = 0;
        // A null field counts as 0, so an instance with both fields null hashes to 0.
        int hashCode = (storeUrl == null ? 0 : storeUrl.hashCode()) * 31;
        String description = this.description;
        if (description != null) {
            i = description.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        // The text form uses the label GetVersionData rather than the class name.
        return "GetVersionData(storeUrl=" + this.storeUrl + ", description=" + this.description + ")";
    }
}
