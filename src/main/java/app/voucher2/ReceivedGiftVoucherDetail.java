/*
 * Immutable details of a received gift voucher: a message, acceptance and expiry dates, the
 * voucher list, recipient contact details and a status. The message and acceptance date may be
 * null, and the other six references are checked non-null on construction. equals, hashCode and
 * toString read the fields directly, and hashCode maps the two nullable fields to 0.
 */
package app.voucher2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ReceivedGiftVoucherDetail {

    public final String message;
    public final String acceptanceDate;
    public final String expiryDate;
    public final List<UserVoucherItem> giftVoucherLists;
    public final String recipientEmail;
    public final String recipientMobile;
    public final String recipientName;
    public final String status;

    public ReceivedGiftVoucherDetail(
            String message,
            String acceptanceDate,
            String expiryDate,
            List<UserVoucherItem> giftVoucherLists,
            String recipientEmail,
            String recipientMobile,
            String recipientName,
            String status
    ) {
        // message and acceptanceDate are not checked, so both may be null. Any other null argument
        // throws before a field is set.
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

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ReceivedGiftVoucherDetail)) return false;
        ReceivedGiftVoucherDetail detail = (ReceivedGiftVoucherDetail) obj;
        // Intrinsics.areEqual treats two nulls as equal, which lets the nullable message and
        // acceptanceDate compare without a separate null guard.
        if (!Intrinsics.areEqual(this.message, detail.message)) return false;
        if (!Intrinsics.areEqual(this.acceptanceDate, detail.acceptanceDate)) return false;
        if (!Intrinsics.areEqual(this.expiryDate, detail.expiryDate)) return false;
        if (!Intrinsics.areEqual(this.giftVoucherLists, detail.giftVoucherLists)) return false;
        if (!Intrinsics.areEqual(this.recipientEmail, detail.recipientEmail)) return false;
        if (!Intrinsics.areEqual(this.recipientMobile, detail.recipientMobile)) return false;
        if (!Intrinsics.areEqual(this.recipientName, detail.recipientName)) return false;
        return Intrinsics.areEqual(this.status, detail.status);
    }

    @Override
    public int hashCode() {
        // A null message contributes 0, so it starts the fold the same way as any string whose
        // hashCode is 0; equals still tells them apart.
        int result = (this.message == null ? 0 : this.message.hashCode());
        result = result * 31 + (this.acceptanceDate == null ? 0 : this.acceptanceDate.hashCode());
        // From here on every field is non-null by construction, so hashCode is called without a
        // guard.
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
        // A null message or acceptance date prints as the text null through string concatenation.
        return "ReceivedGiftVoucherDetail(message=" + this.message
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
