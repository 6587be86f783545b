/*
 * Immutable pair of a voucher type name and its total, both kept as non-null strings and compared
 * by value.
 */
package redemption.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class VoucherItem {
    public final String total;
    public final String typeName;

    /**
     * Rejects null for either argument before storing it.
     */
    public VoucherItem(String typeName, String total) {
        Intrinsics.checkNotNullParameter(typeName, "typeName");
        Intrinsics.checkNotNullParameter(total, "total");
        this.typeName = typeName;
        this.total = total;
    }

    public final String getTotal() {
        return this.total;
    }

    public final String getTypeName() {
        return this.typeName;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VoucherItem)) {
            return false;
        }
        VoucherItem that = (VoucherItem) other;
        if (!Intrinsics.areEqual(this.typeName, that.typeName) || !Intrinsics.areEqual(this.total, that.total)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash combines both fields with multiplier 31, matching equals, so equal items hash
        // alike in maps, sets and list comparisons.
        return (this.typeName.hashCode() * 31) + this.total.hashCode();
    }

    public String toString() {
        return "VoucherItem(typeName=" + this.typeName + ", total=" + this.total + ")";
    }
}
