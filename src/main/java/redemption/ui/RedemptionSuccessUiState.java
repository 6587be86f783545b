/*
 * Immutable value holding what the redemption success screen shows: a total amount, voucher line
 * items, a transaction id and a display date. Every field is non-null, and the no-argument
 * constructor yields an empty state of blank strings and an empty list. Equality, hash and string
 * form cover all four fields, so two states with equal contents compare equal.
 */
package redemption.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class RedemptionSuccessUiState {
    public final String displayDate;
    public final List<VoucherItem> items;
    public final String totalAmount;
    public final String transacId;

    public RedemptionSuccessUiState() {
        // Mask 15 is binary 1111 and sets all four default bits, so every argument takes its
        // default and the nulls passed here are never used.
        this(null, null, null, null, 15, null);
    }

    public final String getDisplayDate() {
        return this.displayDate;
    }

    public final List<VoucherItem> getItems() {
        return this.items;
    }

    public RedemptionSuccessUiState(String totalAmount, List<VoucherItem> items, String transacId, String displayDate) {
        Intrinsics.checkNotNullParameter(totalAmount, "totalAmount");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(transacId, "transacId");
        Intrinsics.checkNotNullParameter(displayDate, "displayDate");
        this.totalAmount = totalAmount;
        this.items = items;
        this.transacId = transacId;
        this.displayDate = displayDate;
    }

    /**
     * Each mask bit picks the default for one argument: bit 1 total amount, bit 2 items, bit 4
     * transaction id, bit 8 display date. For example, mask 5 sets total amount and transaction id
     * to empty strings and keeps the given items and date.
     */
    public /* synthetic */ RedemptionSuccessUiState(String totalAmount, List items, String transacId, String displayDate, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? "" : totalAmount, (defaultsMask & 2) != 0 ? CollectionsKt.emptyList() : items, (defaultsMask & 4) != 0 ? "" : transacId, (defaultsMask & 8) != 0 ? "" : displayDate);
    }

    public final String getTotalAmount() {
        return this.totalAmount;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RedemptionSuccessUiState)) {
            return false;
        }
        RedemptionSuccessUiState that = (RedemptionSuccessUiState) other;
        if (!Intrinsics.areEqual(this.totalAmount, that.totalAmount) || !Intrinsics.areEqual(this.items, that.items) || !Intrinsics.areEqual(this.transacId, that.transacId) || !Intrinsics.areEqual(this.displayDate, that.displayDate)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return (((((this.totalAmount.hashCode() * 31) + this.items.hashCode()) * 31) + this.transacId.hashCode()) * 31) + this.displayDate.hashCode();
    }

    public String toString() {
        return "RedemptionSuccessUiState(totalAmount=" + this.totalAmount + ", items=" + this.items + ", transacId=" + this.transacId + ", displayDate=" + this.displayDate + ")";
    }
}
