/*
 * Groups a user's vouchers into four lists by state: active, expired, redeemed and voided. Each
 * list must be non-null but may be empty. Getters hand back the stored lists. Equality and hashing
 * compare all four lists in order, so the same vouchers placed in different lists or in a
 * different order make two instances unequal.
 */
package app.voucher2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class UserVoucher {

    public final List<UserVoucherItem> activeVoucherLists;
    public final List<UserVoucherItem> expiredVoucherLists;
    public final List<UserVoucherItem> redeemedVoucherLists;
    public final List<UserVoucherItem> voidedVoucherLists;

    public UserVoucher(
            List<UserVoucherItem> activeVoucherLists,
            List<UserVoucherItem> expiredVoucherLists,
            List<UserVoucherItem> redeemedVoucherLists,
            List<UserVoucherItem> voidedVoucherLists
    ) {
        // Each list is checked before any field is set. An empty list passes, and only null
        // throws.
        Intrinsics.checkNotNullParameter(activeVoucherLists, "activeVoucherLists");
        Intrinsics.checkNotNullParameter(expiredVoucherLists, "expiredVoucherLists");
        Intrinsics.checkNotNullParameter(redeemedVoucherLists, "redeemedVoucherLists");
        Intrinsics.checkNotNullParameter(voidedVoucherLists, "voidedVoucherLists");

        this.activeVoucherLists = activeVoucherLists;
        this.expiredVoucherLists = expiredVoucherLists;
        this.redeemedVoucherLists = redeemedVoucherLists;
        this.voidedVoucherLists = voidedVoucherLists;
    }

    public final List<UserVoucherItem> getActiveVoucherLists() {
        return this.activeVoucherLists;
    }

    public final List<UserVoucherItem> getExpiredVoucherLists() {
        return this.expiredVoucherLists;
    }

    public final List<UserVoucherItem> getRedeemedVoucherLists() {
        return this.redeemedVoucherLists;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof UserVoucher)) return false;
        UserVoucher that = (UserVoucher) obj;
        // Lists are checked in field order, and the first mismatch returns false without comparing
        // the rest.
        if (!Intrinsics.areEqual(this.activeVoucherLists, that.activeVoucherLists)) return false;
        if (!Intrinsics.areEqual(this.expiredVoucherLists, that.expiredVoucherLists)) return false;
        if (!Intrinsics.areEqual(this.redeemedVoucherLists, that.redeemedVoucherLists)) return false;
        return Intrinsics.areEqual(this.voidedVoucherLists, that.voidedVoucherLists);
    }

    @Override
    public int hashCode() {
        // Example: if all four lists are empty, each List.hashCode is 1, giving ((1 * 31 + 1) * 31
        // + 1) * 31 + 1 = 30784.
        int result = this.activeVoucherLists.hashCode();
        result = result * 31 + this.expiredVoucherLists.hashCode();
        result = result * 31 + this.redeemedVoucherLists.hashCode();
        result = result * 31 + this.voidedVoucherLists.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Prints each list with its own toString, so long lists produce long strings.
        return "UserVoucher("
                + "activeVoucherLists=" + this.activeVoucherLists
                + ", expiredVoucherLists=" + this.expiredVoucherLists
                + ", redeemedVoucherLists=" + this.redeemedVoucherLists
                + ", voidedVoucherLists=" + this.voidedVoucherLists
                + ")";
    }
}
