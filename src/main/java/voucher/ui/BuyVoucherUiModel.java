/*
 * Pairs one voucher with a purchase count and derives that line's total value as the count times
 * the voucher type's value. The static VOUCHERS list holds three cash vouchers, each starting at
 * count 0, and Companion.getVouchers hands out that same list. Both fields are final, so a changed
 * count comes from copy or copy$default, which build a new model. Equality and hashing cover count
 * and voucher together, so two lines differ as soon as either one changes.
 */
package voucher.ui;

import com.zenneto.citynexus.e_voucher.feature.model.VoucherType;
import com.zenneto.citynexus.dranoto_data.model.VoucherCategory;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BuyVoucherUiModel {
    public static final Companion Companion = new Companion(null);
    /**
     * Each entry passes mask 32, so its validTo is the empty string. All three share the same
     * validity description.
     */
    public static final List<BuyVoucherUiModel> VOUCHERS = CollectionsKt.listOf(new BuyVoucherUiModel(0, new VoucherUiModel("5DRANOTO", "Valid for one year from the date of purchase.", VoucherType.FIVE, "$5 E-Voucher", VoucherCategory.CASH, null, 32, null)), new BuyVoucherUiModel(0, new VoucherUiModel("10DRANOTO", "Valid for one year from the date of purchase.", VoucherType.TEN, "$10 E-Voucher", VoucherCategory.CASH, null, 32, null)), new BuyVoucherUiModel(0, new VoucherUiModel("50DRANOTO", "Valid for one year from the date of purchase.", VoucherType.FIFTY, "$50 E-Voucher", VoucherCategory.CASH, null, 32, null)));
    public final int count;
    public final VoucherUiModel voucher;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final List<BuyVoucherUiModel> getVouchers() {
            return BuyVoucherUiModel.VOUCHERS;
        }
    }

    public BuyVoucherUiModel(int count, VoucherUiModel voucher) {
        // A null voucher throws here, before any field is set, because getTotalValue and hashCode
        // dereference it without checks.
        Intrinsics.checkNotNullParameter(voucher, "voucher");
        this.count = count;
        this.voucher = voucher;
    }

    // Bits of mask select the arguments that keep the current values.
    public static /* synthetic */ BuyVoucherUiModel copy$default(BuyVoucherUiModel model, int count, VoucherUiModel voucher, int mask, Object marker) {
        // Example: mask 1 with count 5 keeps the model's own count and takes the given voucher.
        // Mask 3 returns a model equal to the original.
        if ((mask & 1) != 0) {
            count = model.count;
        }
        if ((mask & 2) != 0) {
            voucher = model.voucher;
        }
        return model.copy(count, voucher);
    }

    public final BuyVoucherUiModel copy(int count, VoucherUiModel voucher) {
        Intrinsics.checkNotNullParameter(voucher, "voucher");
        return new BuyVoucherUiModel(count, voucher);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BuyVoucherUiModel)) {
            return false;
        }
        BuyVoucherUiModel other = (BuyVoucherUiModel) obj;
        return this.count == other.count && Intrinsics.areEqual(this.voucher, other.voucher);
    }

    public final int getCount() {
        return this.count;
    }

    public final double getTotalValue() {
        // The count is widened to double before multiplying. With count 3 and a type value of 10,
        // the result is 30.0.
        return ((double) this.count) * this.voucher.getType().getValue();
    }

    public final VoucherUiModel getVoucher() {
        return this.voucher;
    }

    public int hashCode() {
        // Combines the same two fields that equals compares, so equal models hash alike.
        return (Integer.hashCode(this.count) * 31) + this.voucher.hashCode();
    }

    public String toString() {
        return "BuyVoucherUiModel(count=" + this.count + ", voucher=" + this.voucher + ")";
    }
}
