/*
 * Holds the details sent with a set of gift vouchers: the voucher numbers, an email, sender and
 * recipient names, a message, a total and a template ID. All seven values are final, non-null
 * references. Because the constructor rejects any null argument, equals, hashCode and toString can
 * use every field without null checks. Two payloads are equal only when all seven fields match,
 * and the voucher number list is compared with List.equals, so the order of voucher numbers
 * matters.
 */
package app.voucher2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class GiftVouchersPayload {

    public final List<String> voucherNoList;
    public final String email;
    public final String senderName;
    public final String recipientName;
    public final String message;
    public final String totalGiftVoucher;
    public final String templateID;

    public GiftVouchersPayload(
            List<String> voucherNoList,
            String email,
            String senderName,
            String recipientName,
            String message,
            String totalGiftVoucher,
            String templateID
    ) {
        // Each check throws before any field is assigned, so no half-built payload exists. The
        // list reference is stored as given, so changes made to that list through another
        // reference are visible here.
        Intrinsics.checkNotNullParameter(voucherNoList, "voucherNoList");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(senderName, "senderName");
        Intrinsics.checkNotNullParameter(recipientName, "recipientName");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(totalGiftVoucher, "totalGiftVoucher");
        Intrinsics.checkNotNullParameter(templateID, "templateID");

        this.voucherNoList = voucherNoList;
        this.email = email;
        this.senderName = senderName;
        this.recipientName = recipientName;
        this.message = message;
        this.totalGiftVoucher = totalGiftVoucher;
        this.templateID = templateID;
    }

    public final List<String> getVoucherNoList() {
        return this.voucherNoList;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getRecipientName() {
        return this.recipientName;
    }

    public final String getTemplateID() {
        return this.templateID;
    }

    public final String getTotalGiftVoucher() {
        return this.totalGiftVoucher;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof GiftVouchersPayload)) return false;
        GiftVouchersPayload payload = (GiftVouchersPayload) obj;
        // Fields are compared in declaration order, and the first mismatch returns false.
        // Intrinsics.areEqual is a null-tolerant equals, though every field here is non-null after
        // construction.
        if (!Intrinsics.areEqual(this.voucherNoList, payload.voucherNoList)) return false;
        if (!Intrinsics.areEqual(this.email, payload.email)) return false;
        if (!Intrinsics.areEqual(this.senderName, payload.senderName)) return false;
        if (!Intrinsics.areEqual(this.recipientName, payload.recipientName)) return false;
        if (!Intrinsics.areEqual(this.message, payload.message)) return false;
        if (!Intrinsics.areEqual(this.totalGiftVoucher, payload.totalGiftVoucher)) return false;
        return Intrinsics.areEqual(this.templateID, payload.templateID);
    }

    @Override
    public int hashCode() {
        // Folds the same seven fields that equals compares, using multiplier 31, so equal payloads
        // get equal hashes; int overflow simply wraps. For example, two fields with hashes 3 and 5
        // give 3 * 31 + 5 = 98.
        int result = this.voucherNoList.hashCode();
        result = result * 31 + this.email.hashCode();
        result = result * 31 + this.senderName.hashCode();
        result = result * 31 + this.recipientName.hashCode();
        result = result * 31 + this.message.hashCode();
        result = result * 31 + this.totalGiftVoucher.hashCode();
        result = result * 31 + this.templateID.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Prints all seven fields in declaration order, with the list in its own toString form.
        return "GiftVouchersPayload(voucherNoList=" + this.voucherNoList
                + ", email=" + this.email
                + ", senderName=" + this.senderName
                + ", recipientName=" + this.recipientName
                + ", message=" + this.message
                + ", totalGiftVoucher=" + this.totalGiftVoucher
                + ", templateID=" + this.templateID + ")";
    }
}
