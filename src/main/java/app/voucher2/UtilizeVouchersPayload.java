/*
 * Holds one voucher redemption request as an immutable value: the voucher numbers, the outlet code
 * and name, the mall and the total price redeemed. The constructor rejects null for every
 * reference argument. equals and hashCode both cover all five fields, so equal payloads hash
 * alike.
 */
package app.voucher2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UtilizeVouchersPayload {

    /**
     * Stores the caller's list reference; an empty list passes the null check.
     */
    public final List<String> voucherNoList;
    public final String outletCode;
    public final String outletName;
    public final String mall;
    /**
     * A primitive, so it is never null; no range check is applied, and zero or negative values are
     * kept as given.
     */
    public final double totalPriceRedeem;
    public UtilizeVouchersPayload(List<String> voucherNoList, String outletCode,
                                  String outletName, String mall,
                                  double totalPriceRedeem) {
        // Each check fails with an exception naming the argument when it is null, before any field
        // is assigned.
        Intrinsics.checkNotNullParameter(voucherNoList, "voucherNoList");
        Intrinsics.checkNotNullParameter(outletCode, "outletCode");
        Intrinsics.checkNotNullParameter(outletName, "outletName");
        Intrinsics.checkNotNullParameter(mall, "mall");
        this.voucherNoList = voucherNoList;
        this.outletCode = outletCode;
        this.outletName = outletName;
        this.mall = mall;
        this.totalPriceRedeem = totalPriceRedeem;
    }

    public final String getMall() {
        return this.mall;
    }

    public final String getOutletCode() {
        return this.outletCode;
    }

    public final String getOutletName() {
        return this.outletName;
    }

    public final double getTotalPriceRedeem() {
        return this.totalPriceRedeem;
    }

    public final List<String> getVoucherNoList() {
        return this.voucherNoList;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UtilizeVouchersPayload)) {
            return false;
        }
        UtilizeVouchersPayload utilizeVouchersPayload = (UtilizeVouchersPayload) other;
        // List equality compares voucher numbers in order, so the same numbers in a different
        // order make the payloads unequal.
        if (!Intrinsics.areEqual(this.voucherNoList, utilizeVouchersPayload.voucherNoList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.outletCode, utilizeVouchersPayload.outletCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.outletName, utilizeVouchersPayload.outletName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mall, utilizeVouchersPayload.mall)) {
            return false;
        }
        // Double.compare counts NaN as equal to NaN and 0.0 as different from -0.0, in step with
        // Double.hashCode below.
        return Double.compare(this.totalPriceRedeem, utilizeVouchersPayload.totalPriceRedeem) == 0;
    }

    @Override
    public int hashCode() {
        // 31-multiplier polynomial in the same field order as equals; int overflow wraps.
        return (((((((this.voucherNoList.hashCode() * 31) + this.outletCode.hashCode()) * 31) + this.outletName.hashCode()) * 31) + this.mall.hashCode()) * 31) + Double.hashCode(this.totalPriceRedeem);
    }

    @Override
    public String toString() {
        // Prints all five fields; the voucher list prints through its own toString.
        return "UtilizeVouchersPayload(voucherNoList=" + this.voucherNoList + ", outletCode=" + this.outletCode + ", outletName=" + this.outletName + ", mall=" + this.mall + ", totalPriceRedeem=" + this.totalPriceRedeem + ')';
    }
}
