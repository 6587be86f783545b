/*
 * Holds one voucher the user owns, as the UI shows it: its number, issue date and voucher details,
 * plus optional redemption, transaction, payment, gift, history-tab, tenant, image and outlet
 * data. Instances come either from toUserVoucherUiModel or from the two fixed sample lists, which
 * Companion exposes. The masked constructor fills omitted optional fields with null, false or an
 * empty list, then delegates to the full constructor, which checks the four required values. Every
 * field is final, and equals, hashCode and toString cover all twelve of them.
 */
package voucher.ui;

import com.zenneto.citynexus.e_voucher.feature.history.HistoryTabType;
import com.zenneto.citynexus.e_voucher.feature.model.VoucherType;
import com.zenneto.citynexus.dranoto_data.model.VoucherCategory;

import dranoto.history.GiftInfo;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserVoucherUiModel {
    public static final Companion Companion = new Companion(null);
    /**
     * Mask 4088 is the sum of the mask values 8 through 2048, so every optional field takes its
     * default: null for most, isTenantVoucher false and an empty outletCodes list. Voucher numbers
     * repeat between this list and USER_VOUCHERS, yet the entries differ under equals because
     * their voucher details differ.
     */
    public static final List<UserVoucherUiModel> DEAL_VOUCHERS = CollectionsKt.listOf(new UserVoucherUiModel("112211", "12 May 2023, 12:54PM", new VoucherUiModel("5DRANOTO", "Valid till 31 Dec 2023", VoucherType.DEAL, "KFC $5 Coupon", VoucherCategory.DEALS, null, 32, null), null, null, null, null, null, null, false, null, null, 4088, null), new UserVoucherUiModel("212211", "12 May 2023, 12:54PM", new VoucherUiModel("5DRANOTO", "Valid till 31 Dec 2023", VoucherType.DEAL, "KFC $5 Coupon", VoucherCategory.DEALS, null, 32, null), null, null, null, null, null, null, false, null, null, 4088, null), new UserVoucherUiModel("312211", "12 May 2023, 12:54PM", new VoucherUiModel("10DRANOTO", "Valid till 31 Dec 2023", VoucherType.DEAL, "Free Ice Cream", VoucherCategory.DEALS, null, 32, null), null, null, null, null, null, null, false, null, null, 4088, null));
    /**
     * Built the same way as DEAL_VOUCHERS, but its vouchers use the CASH category and fixed-value
     * types.
     */
    public static final List<UserVoucherUiModel> USER_VOUCHERS = CollectionsKt.listOf(new UserVoucherUiModel("112211", "12 May 2023, 12:54PM", new VoucherUiModel("5DRANOTO", "Valid till 31 Dec 2023", VoucherType.FIVE, "$5 E-Voucher", VoucherCategory.CASH, null, 32, null), null, null, null, null, null, null, false, null, null, 4088, null), new UserVoucherUiModel("212211", "12 May 2023, 12:54PM", new VoucherUiModel("5DRANOTO", "Valid till 31 Dec 2023", VoucherType.FIVE, "$10 E-Voucher", VoucherCategory.CASH, null, 32, null), null, null, null, null, null, null, false, null, null, 4088, null), new UserVoucherUiModel("312211", "12 May 2023, 12:54PM", new VoucherUiModel("10DRANOTO", "Valid till 31 Dec 2023", VoucherType.TEN, "$10 E-Voucher", VoucherCategory.CASH, null, 32, null), null, null, null, null, null, null, false, null, null, 4088, null));
    /**
     * Null unless supplied. toUserVoucherUiModel passes null and sets mask 128.
     */
    public final GiftInfo giftInfo;
    /**
     * Null unless supplied. toUserVoucherUiModel passes null and sets mask 256.
     */
    public final HistoryTabType historyType;
    public final String imageUrl;
    public final boolean isTenantVoucher;
    public final String issueDate;
    /**
     * Never null after construction. The full constructor checks it, and the masked constructor
     * substitutes an empty list when bit 2048 is set.
     */
    public final List<String> outletCodes;
    public final String paymentMethod;
    public final String redeemedOutletCode;
    public final String redeemedOutletName;
    public final String transactionId;
    public final VoucherUiModel voucher;
    public final String voucherNo;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final List<UserVoucherUiModel> getDealVouchers() {
            return UserVoucherUiModel.DEAL_VOUCHERS;
        }

        public final List<UserVoucherUiModel> getUserVouchers() {
            return UserVoucherUiModel.USER_VOUCHERS;
        }
    }

    public UserVoucherUiModel(String voucherNo, String issueDate, VoucherUiModel voucher, String redeemedOutletName, String redeemedOutletCode, String transactionId, String paymentMethod, GiftInfo giftInfo, HistoryTabType historyType, boolean isTenantVoucher, String imageUrl, List<String> outletCodes) {
        // These four parameters are checked first, so a null in any of them throws before a field
        // is assigned. The other reference parameters may be null.
        Intrinsics.checkNotNullParameter(voucherNo, "voucherNo");
        Intrinsics.checkNotNullParameter(issueDate, "issueDate");
        Intrinsics.checkNotNullParameter(voucher, "voucher");
        Intrinsics.checkNotNullParameter(outletCodes, "outletCodes");
        this.voucherNo = voucherNo;
        this.issueDate = issueDate;
        this.voucher = voucher;
        this.redeemedOutletName = redeemedOutletName;
        this.redeemedOutletCode = redeemedOutletCode;
        this.transactionId = transactionId;
        this.paymentMethod = paymentMethod;
        this.giftInfo = giftInfo;
        this.historyType = historyType;
        this.isTenantVoucher = isTenantVoucher;
        this.imageUrl = imageUrl;
        this.outletCodes = outletCodes;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserVoucherUiModel)) {
            return false;
        }
        UserVoucherUiModel other = (UserVoucherUiModel) obj;
        // historyType is compared by identity, which works for enum constants. Every other
        // reference field uses null-safe equality, so two nulls count as equal.
        return Intrinsics.areEqual(this.voucherNo, other.voucherNo) && Intrinsics.areEqual(this.issueDate, other.issueDate) && Intrinsics.areEqual(this.voucher, other.voucher) && Intrinsics.areEqual(this.redeemedOutletName, other.redeemedOutletName) && Intrinsics.areEqual(this.redeemedOutletCode, other.redeemedOutletCode) && Intrinsics.areEqual(this.transactionId, other.transactionId) && Intrinsics.areEqual(this.paymentMethod, other.paymentMethod) && Intrinsics.areEqual(this.giftInfo, other.giftInfo) && this.historyType == other.historyType && this.isTenantVoucher == other.isTenantVoucher && Intrinsics.areEqual(this.imageUrl, other.imageUrl) && Intrinsics.areEqual(this.outletCodes, other.outletCodes);
    }

    public final GiftInfo getGiftInfo() {
        return this.giftInfo;
    }

    public final HistoryTabType getHistoryType() {
        return this.historyType;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getIssueDate() {
        return this.issueDate;
    }

    public final List<String> getOutletCodes() {
        return this.outletCodes;
    }

    public final String getRedeemedOutletName() {
        return this.redeemedOutletName;
    }

    public final String getTransactionId() {
        return this.transactionId;
    }

    public final VoucherUiModel getVoucher() {
        return this.voucher;
    }

    public final String getVoucherNo() {
        return this.voucherNo;
    }

    public int hashCode() {
        // Folds the fields with multiplier 31 in constructor-parameter order. The required fields
        // hash directly because they cannot be null.
        int hashCode = ((((this.voucherNo.hashCode() * 31) + this.issueDate.hashCode()) * 31) + this.voucher.hashCode()) * 31;
        String outletName = this.redeemedOutletName;
        int imageUrlHash = 0;
        // A null optional field contributes 0 before the next multiply. This agrees with equals,
        // which treats two nulls as equal.
        int hashCode2 = (hashCode + (outletName == null ? 0 : outletName.hashCode())) * 31;
        String outletCode = this.redeemedOutletCode;
        int hashCode3 = (hashCode2 + (outletCode == null ? 0 : outletCode.hashCode())) * 31;
        String transaction = this.transactionId;
        int hashCode4 = (hashCode3 + (transaction == null ? 0 : transaction.hashCode())) * 31;
        String payment = this.paymentMethod;
        int hashCode5 = (hashCode4 + (payment == null ? 0 : payment.hashCode())) * 31;
        GiftInfo gift = this.giftInfo;
        int hashCode6 = (hashCode5 + (gift == null ? 0 : gift.hashCode())) * 31;
        HistoryTabType history = this.historyType;
        int hashCode7 = (hashCode6 + (history == null ? 0 : history.hashCode())) * 31;
        boolean tenant = this.isTenantVoucher;
        // The boolean contributes 1 when true and 0 when false.
        int hashCode8 = (hashCode7 + (tenant ? 1 : 0)) * 31;
        String image = this.imageUrl;
        // imageUrlHash starts at 0, so a null image URL adds nothing, just like the other optional
        // fields.
        if (image != null) {
            imageUrlHash = image.hashCode();
        }
        return ((hashCode8 + imageUrlHash) * 31) + this.outletCodes.hashCode();
    }

    public final boolean isTenantVoucher() {
        return this.isTenantVoucher;
    }

    public String toString() {
        return "UserVoucherUiModel(voucherNo=" + this.voucherNo + ", issueDate=" + this.issueDate + ", voucher=" + this.voucher + ", redeemedOutletName=" + this.redeemedOutletName + ", redeemedOutletCode=" + this.redeemedOutletCode + ", transactionId=" + this.transactionId + ", paymentMethod=" + this.paymentMethod + ", giftInfo=" + this.giftInfo + ", historyType=" + this.historyType + ", isTenantVoucher=" + this.isTenantVoucher + ", imageUrl=" + this.imageUrl + ", outletCodes=" + this.outletCodes + ")";
    }

    // Bits of mask select the parameters that take their default values.
    public UserVoucherUiModel(String voucherNo, String issueDate, VoucherUiModel voucher, String redeemedOutletName, String redeemedOutletCode, String transactionId, String paymentMethod, GiftInfo giftInfo, HistoryTabType historyType, boolean isTenantVoucher, String imageUrl, List<String> outletCodes, int mask, DefaultConstructorMarker constructorMarker) {
        // Example: mask 384 (128 + 256) forces giftInfo and historyType to null and keeps every
        // other argument. voucherNo, issueDate and voucher have no mask bits and are always taken
        // as given.
        this(voucherNo, issueDate, voucher, (mask & 8) != 0 ? null : redeemedOutletName, (mask & 16) != 0 ? null : redeemedOutletCode, (mask & 32) != 0 ? null : transactionId, (mask & 64) != 0 ? null : paymentMethod, (mask & 128) != 0 ? null : giftInfo, (mask & 256) != 0 ? null : historyType, (mask & 512) != 0 ? false : isTenantVoucher, (mask & 1024) != 0 ? null : imageUrl, (mask & 2048) != 0 ? CollectionsKt.<String>emptyList() : outletCodes);
    }
}
