/*
 * One line of a voucher issue request: a quantity paired with a non-null voucher type code, with
 * equality over both.
 */
package app.voucher2;

import kotlin.jvm.internal.Intrinsics;

public final class IssuedVoucherItem {
    /**
     * qty is taken as given with no range check, so zero or negative values pass unchanged to the
     * request mapper.
     */
    public final int qty;
    public final String voucherTypeCode;

    public IssuedVoucherItem(int qty, String voucherTypeCode) {
        Intrinsics.checkNotNullParameter(voucherTypeCode, "voucherTypeCode");
        this.qty = qty;
        this.voucherTypeCode = voucherTypeCode;
    }

    public final int getQty() {
        return this.qty;
    }

    public final String getVoucherTypeCode() {
        return this.voucherTypeCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IssuedVoucherItem)) {
            return false;
        }
        IssuedVoucherItem that = (IssuedVoucherItem) obj;
        if (this.qty != that.qty) {
            return false;
        }
        return Intrinsics.areEqual(this.voucherTypeCode, that.voucherTypeCode);
    }

    @Override
    public int hashCode() {
        // Example: qty 2 and code "A" give Integer.hashCode(2) = 2, then 2 * 31 + "A".hashCode() =
        // 62 + 65 = 127.
        int result = Integer.hashCode(this.qty);
        result = result * 31 + this.voucherTypeCode.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "IssuedVoucherItem("
                + "qty=" + this.qty
                + ", voucherTypeCode=" + this.voucherTypeCode
                + ")";
    }
}
