/*
 * Immutable parameter object for issuing vouchers: a payment intent ID, a user ID, the list of
 * items to issue and a gift flag. It is the input that the data mapper in this package turns into
 * a network request. The three references must be non-null, and equality and hashing cover all
 * four fields.
 */
package app.voucher2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class IssuedVoucherDataParam {

    public final String paymentIntentId;
    public final String userId;
    public final List<IssuedVoucherItem> issuedVoucherItems;
    public final boolean gift;

    /**
     * The constructor parameter isGift is stored in the field gift, and toString prints it under
     * the name isGift.
     */
    public IssuedVoucherDataParam(String paymentIntentId, String userId, List<IssuedVoucherItem> issuedVoucherItems, boolean isGift) {
        Intrinsics.checkNotNullParameter(paymentIntentId, "paymentIntentId");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(issuedVoucherItems, "issuedVoucherItems");
        this.paymentIntentId = paymentIntentId;
        this.userId = userId;
        this.issuedVoucherItems = issuedVoucherItems;
        this.gift = isGift;
    }

    public final List<IssuedVoucherItem> getIssuedVoucherItems() {
        return this.issuedVoucherItems;
    }

    public final String getPaymentIntentId() {
        return this.paymentIntentId;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final boolean isGift() {
        return this.gift;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IssuedVoucherDataParam)) {
            return false;
        }
        IssuedVoucherDataParam that = (IssuedVoucherDataParam) obj;
        if (!Intrinsics.areEqual(this.paymentIntentId, that.paymentIntentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, that.userId)) {
            return false;
        }
        // List equality is element-wise and ordered, relying on IssuedVoucherItem.equals for each
        // element.
        if (!Intrinsics.areEqual(this.issuedVoucherItems, that.issuedVoucherItems)) {
            return false;
        }
        return this.gift == that.gift;
    }

    @Override
    public int hashCode() {
        int result = this.paymentIntentId.hashCode();
        result = result * 31 + this.userId.hashCode();
        result = result * 31 + this.issuedVoucherItems.hashCode();
        // The boolean enters the hash as 1 for true and 0 for false. Two params that differ only
        // in gift therefore differ by exactly 1 in their hash.
        result = result * 31 + (this.gift ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "IssuedVoucherDataParam(paymentIntentId=" + this.paymentIntentId
                + ", userId=" + this.userId
                + ", issuedVoucherItems=" + this.issuedVoucherItems
                + ", isGift=" + this.gift + ")";
    }
}
