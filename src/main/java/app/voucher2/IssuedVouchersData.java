/*
 * Result of issuing vouchers: a transaction ID, the list of issued user vouchers and an issued
 * date string, all non-null. The mapper in this package builds it from a network response. Because
 * every field is final, copy and copy$default produce a changed instance without touching the
 * original.
 */
package app.voucher2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class IssuedVouchersData {

    public final String transactionID;
    public final List<UserVoucherItem> issuedVoucherList;
    public final String issuedDate;

    /**
     * Null checks run before assignment, so every instance has three non-null fields, and hashCode
     * below can call them directly.
     */
    public IssuedVouchersData(String transactionID, List<UserVoucherItem> issuedVoucherList, String issuedDate) {
        Intrinsics.checkNotNullParameter(transactionID, "transactionID");
        Intrinsics.checkNotNullParameter(issuedVoucherList, "issuedVoucherList");
        Intrinsics.checkNotNullParameter(issuedDate, "issuedDate");
        this.transactionID = transactionID;
        this.issuedVoucherList = issuedVoucherList;
        this.issuedDate = issuedDate;
    }

    public final List<UserVoucherItem> getIssuedVoucherList() {
        return this.issuedVoucherList;
    }

    public final String getIssuedDate() {
        return this.issuedDate;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IssuedVouchersData)) {
            return false;
        }
        IssuedVouchersData that = (IssuedVouchersData) obj;
        if (!Intrinsics.areEqual(this.transactionID, that.transactionID)) {
            return false;
        }
        // The issued list is compared element by element and in order, using
        // UserVoucherItem.equals.
        if (!Intrinsics.areEqual(this.issuedVoucherList, that.issuedVoucherList)) {
            return false;
        }
        return Intrinsics.areEqual(this.issuedDate, that.issuedDate);
    }

    @Override
    public int hashCode() {
        int result = this.transactionID.hashCode();
        result = result * 31 + this.issuedVoucherList.hashCode();
        result = result * 31 + this.issuedDate.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "IssuedVouchersData(transactionID=" + this.transactionID
                + ", issuedVoucherList=" + this.issuedVoucherList
                + ", issuedDate=" + this.issuedDate + ")";
    }

    // Each set bit in mask keeps the current value of the matching field.
    public static IssuedVouchersData copy$default(
            IssuedVouchersData issuedVouchersData,
            String transactionID,
            List list,
            String issuedDate,
            int mask,
            Object obj) {
        // Example: mask 5 sets bits 1 and 4, so transactionID and issuedDate come from the source
        // object while the passed list becomes the new list.
        if ((mask & 1) != 0) {
            transactionID = issuedVouchersData.transactionID;
        }
        if ((mask & 2) != 0) {
            list = issuedVouchersData.issuedVoucherList;
        }
        if ((mask & 4) != 0) {
            issuedDate = issuedVouchersData.issuedDate;
        }
        // Delegates to copy, so a null argument whose bit is not set in the mask still fails the
        // non-null checks there.
        return issuedVouchersData.copy(transactionID, list, issuedDate);
    }

    /**
     * Builds a new instance rather than changing this one. The list reference is shared with the
     * new object, not copied.
     */
    public final IssuedVouchersData copy(String transactionID, List<UserVoucherItem> issuedVoucherList, String issuedDate) {
        Intrinsics.checkNotNullParameter(transactionID, "transactionID");
        Intrinsics.checkNotNullParameter(issuedVoucherList, "issuedVoucherList");
        Intrinsics.checkNotNullParameter(issuedDate, "issuedDate");
        return new IssuedVouchersData(
                transactionID,
                issuedVoucherList,
                issuedDate
        );
    }
}
