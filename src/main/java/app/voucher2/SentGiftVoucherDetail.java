/*
 * Immutable details of a gift voucher sent by the user: a message, an acceptance date, an expiry
 * date, the gifted vouchers, the recipient's email, mobile and name, and a status. Only message
 * and acceptanceDate may be null, so callers of getMessage and getAcceptanceDate must handle null,
 * while the other getters return non-null values. Equality and hashing cover all eight fields in
 * declaration order and handle null in both.
 */
package app.voucher2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SentGiftVoucherDetail {

    public final String message;
    public final String acceptanceDate;
    public final String expiryDate;
    public final List<UserVoucherItem> giftVoucherLists;
    public final String recipientEmail;
    public final String recipientMobile;
    public final String recipientName;
    public final String status;

    public SentGiftVoucherDetail(
            String message,
            String acceptanceDate,
            String expiryDate,
            List<UserVoucherItem> giftVoucherLists,
            String recipientEmail,
            String recipientMobile,
            String recipientName,
            String status
    ) {
        // Six of the eight arguments are checked here. message and acceptanceDate are stored as
        // given, including null.
        Intrinsics.checkNotNullParameter(expiryDate, "expiryDate");
        Intrinsics.checkNotNullParameter(giftVoucherLists, "giftVoucherLists");
        Intrinsics.checkNotNullParameter(recipientEmail, "recipientEmail");
        Intrinsics.checkNotNullParameter(recipientMobile, "recipientMobile");
        Intrinsics.checkNotNullParameter(recipientName, "recipientName");
        Intrinsics.checkNotNullParameter(status, "status");
        this.message = message;
        this.acceptanceDate = acceptanceDate;
        this.expiryDate = expiryDate;
        this.giftVoucherLists = giftVoucherLists;
        this.recipientEmail = recipientEmail;
        this.recipientMobile = recipientMobile;
        this.recipientName = recipientName;
        this.status = status;
    }

    /**
     * May return null, since the constructor accepts a null acceptance date.
     */
    public final String getAcceptanceDate() {
        return this.acceptanceDate;
    }

    public final String getExpiryDate() {
        return this.expiryDate;
    }

    /**
     * Returns the stored list itself, the same one equals and hashCode read.
     */
    public final List<UserVoucherItem> getGiftVoucherLists() {
        return this.giftVoucherLists;
    }

    /**
     * May return null for the same reason as getAcceptanceDate.
     */
    public final String getMessage() {
        return this.message;
    }

    public final String getRecipientEmail() {
        return this.recipientEmail;
    }

    public final String getRecipientMobile() {
        return this.recipientMobile;
    }

    public final String getRecipientName() {
        return this.recipientName;
    }

    public final String getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SentGiftVoucherDetail)) {
            return false;
        }
        SentGiftVoucherDetail that = (SentGiftVoucherDetail) obj;
        // Fields are compared in constructor order, and the first difference returns false.
        // areEqual is null-safe, which the first two comparisons rely on.
        if (!Intrinsics.areEqual(this.message, that.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.acceptanceDate, that.acceptanceDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiryDate, that.expiryDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.giftVoucherLists, that.giftVoucherLists)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recipientEmail, that.recipientEmail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recipientMobile, that.recipientMobile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recipientName, that.recipientName)) {
            return false;
        }
        return Intrinsics.areEqual(this.status, that.status);
    }

    @Override
    public int hashCode() {
        // The two nullable fields hash as 0 when null, and the rest fold in with multiplier 31.
        // Example: a null message and a null acceptanceDate give 0, then 0 * 31 + 0 = 0 before
        // expiryDate is added.
        int result = (this.message == null ? 0 : this.message.hashCode());
        result = result * 31 + (this.acceptanceDate == null ? 0 : this.acceptanceDate.hashCode());
        result = result * 31 + this.expiryDate.hashCode();
        result = result * 31 + this.giftVoucherLists.hashCode();
        result = result * 31 + this.recipientEmail.hashCode();
        result = result * 31 + this.recipientMobile.hashCode();
        result = result * 31 + this.recipientName.hashCode();
        result = result * 31 + this.status.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Uses the same field order as the constructor, and nulls print as null.
        return "SentGiftVoucherDetail(message=" + this.message
                + ", acceptanceDate=" + this.acceptanceDate
                + ", expiryDate=" + this.expiryDate
                + ", giftVoucherLists=" + this.giftVoucherLists
                + ", recipientEmail=" + this.recipientEmail
                + ", recipientMobile=" + this.recipientMobile
                + ", recipientName=" + this.recipientName
                + ", status=" + this.status
                + ")";
    }
}
