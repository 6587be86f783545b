/*
 * Converts item objects into UI models. toBuyVoucherUiModel turns a VoucherTypeItem into a
 * purchasable voucher line with count 0. toUserVoucherUiModel turns a UserVoucherItem into an
 * owned-voucher entry, passing its dates through DateFormatter. Both can resolve the VoucherType
 * by scanning VoucherType.values() for the first constant whose value equals the item's type
 * value, falling back to UNKNOWN when none matches. The user mapper does this scan only when the
 * category is neither DEALS nor REWARDS.
 */
package voucher.ui;

import app.voucher2.UserVoucherItem;
import app.voucher2.VoucherTypeItem;

import com.zenneto.citynexus.e_voucher.feature.model.VoucherType;
import com.zenneto.citynexus.dranoto_data.model.VoucherCategory;

import db.DateFormatter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VoucherMappersKt {
    public static final BuyVoucherUiModel toBuyVoucherUiModel(VoucherTypeItem voucherTypeItem) {
        Intrinsics.checkNotNullParameter(voucherTypeItem, "<this>");
        String typeCode = voucherTypeItem.getTypeCode();
        VoucherType[] values = VoucherType.values();
        VoucherType voucherType = null;
        int length = values.length;
        int index = 0;
        // Find the voucher type whose value matches the item's value.
        while (true) {
            if (index >= length) {
                break;
            }
            VoucherType candidate = values[index];
            // This is an exact == comparison. If several constants share a value, the first in
            // declaration order wins.
            if (voucherTypeItem.getTypeValue() == candidate.getValue()) {
                voucherType = candidate;
                break;
            }
            index++;
        }
        // When no constant matched, the unknown type is used rather than leaving a null that
        // VoucherUiModel would reject.
        if (voucherType == null) {
            voucherType = VoucherType.UNKNOWN;
        }
        String name = voucherTypeItem.getName();
        VoucherCategory category = voucherTypeItem.getCategory();
        // Mask 32 leaves validTo empty. The description text is fixed rather than taken from the
        // item.
        VoucherUiModel voucherUiModel = new VoucherUiModel(typeCode, "Valid for one year from the date of purchase.", voucherType, name, category, null, 32, null);
        return new BuyVoucherUiModel(0, voucherUiModel);
    }

    public static final UserVoucherUiModel toUserVoucherUiModel(UserVoucherItem userVoucherItem) {
        VoucherType voucherType;
        Intrinsics.checkNotNullParameter(userVoucherItem, "<this>");
        String voucherNo = userVoucherItem.getVoucherNo();
        String voucherTypeCode = userVoucherItem.getVoucherTypeCode();
        // validDate becomes the word Expiry followed by DateFormatter's result for validTo under
        // the two given patterns.
        StringBuilder sb = new StringBuilder();
        sb.append("Expiry ");
        sb.append(DateFormatter.format(userVoucherItem.getValidTo(), "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy"));
        String validDate = sb.toString();
        VoucherCategory voucherCategory = userVoucherItem.getVoucherCategory();
        // Deal and reward vouchers get their type from the category alone, whatever their type
        // value; other categories fall back to the value lookup. A null category would throw
        // NullPointerException at this switch.
        switch (voucherCategory) {
            case DEALS:
                voucherType = VoucherType.DEAL;
                break;
            case REWARDS:
                voucherType = VoucherType.REWARD;
                break;
            default: {
                VoucherType[] values = VoucherType.values();
                VoucherType matchedType = null;
                int length = values.length;
                int index = 0;
                while (true) {
                    if (index >= length) {
                        break;
                    }
                    VoucherType candidate = values[index];
                    if (candidate.getValue() == userVoucherItem.getTypeValue()) {
                        matchedType = candidate;
                        break;
                    }
                    index++;
                }
                voucherType = matchedType == null ? VoucherType.UNKNOWN : matchedType;
                break;
            }
        }
        // Unlike in the buy mapper, validTo is passed through raw, so it must be non-null or this
        // constructor throws.
        VoucherUiModel voucherUiModel = new VoucherUiModel(voucherTypeCode, validDate, voucherType, userVoucherItem.getVoucherTypeName(), userVoucherItem.getVoucherCategory(), userVoucherItem.getValidTo());
        String issueDate = DateFormatter.format(userVoucherItem.getVoucherIssuedOn(), "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy");
        String transactionId = userVoucherItem.getTransactionId();
        String paymentMethod = userVoucherItem.getPaymentMethod();
        boolean isTenantVoucher = userVoucherItem.isTenantVoucher();
        String redeemedOutletName = userVoucherItem.getRedeemedOutletName();
        String redeemedOutletCode = userVoucherItem.getRedeemedOutletCode();
        String imageUrl = userVoucherItem.getImageUrl();
        List<String> outletCodes = userVoucherItem.getOutletCodes();
        // Mask 384 marks giftInfo and historyType as defaulted, which matches the nulls passed
        // here anyway. outletCodes is passed through without a mask bit and must be non-null.
        return new UserVoucherUiModel(voucherNo, issueDate, voucherUiModel, redeemedOutletName, redeemedOutletCode, transactionId, paymentMethod, null, null, isTenantVoucher, imageUrl, outletCodes, 384, null);
    }
}
