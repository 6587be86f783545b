/*
 * Holds one user voucher as an immutable value: the constructor and copy reject null for every
 * reference field except voucherUsedOn and redeemedOutletCode. copy builds a fresh instance from a
 * full set of values, and copy$default fills in from an existing item the fields picked by a bit
 * mask before calling copy. equals, hashCode and toString all walk the same sixteen fields in
 * declaration order, so equal items always hash alike. UserVoucherMapper sorts lists of these
 * items by typeValue.
 */
package app.voucher2;

import com.zenneto.citynexus.dranoto_data.model.VoucherCategory;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UserVoucherItem {

    /**
     * Sort key used by UserVoucherMapper, which orders each voucher list by this value in
     * ascending order.
     */
    public final float typeValue;
    public final String validFrom;
    public final String validTo;
    public final String voucherIssuedOn;
    /**
     * May be null: the constructor does not check it, and hashCode and equals allow for null here.
     */
    public final String voucherUsedOn;
    public final String voucherNo;
    public final String voucherTypeCode;
    public final String voucherTypeName;
    public final String redeemedOutletName;
    /**
     * May be null like voucherUsedOn; it is the only other reference field the constructor does
     * not check.
     */
    public final String redeemedOutletCode;
    public final String transactionId;
    public final String paymentMethod;
    public final VoucherCategory voucherCategory;
    public final boolean isTenantVoucher;
    public final String imageUrl;
    /**
     * Stores the list reference given to the constructor, so later changes made through that
     * reference show up in equals, hashCode and getOutletCodes.
     */
    public final List<String> outletCodes;


    /**
     * Parameters come in declaration order, and copy, copy$default, equals and hashCode all use
     * that same order, so a new field has to be added in the same slot in each of them.
     */
    public UserVoucherItem(float typeValue, String validFrom, String validTo,
                           String voucherIssuedOn, String voucherUsedOn,
                           String voucherNo, String voucherTypeCode,
                           String voucherTypeName, String redeemedOutletName,
                           String redeemedOutletCode, String transactionId, String paymentMethod,
                           VoucherCategory voucherCategory, boolean isTenantVoucher,
                           String imageUrl, List<String> outletCodes) {
        // Each check fails with an exception naming the parameter when its argument is null,
        // before any field is set, so no half-built item can exist.
        Intrinsics.checkNotNullParameter(validFrom, "validFrom");
        Intrinsics.checkNotNullParameter(validTo, "validTo");
        Intrinsics.checkNotNullParameter(voucherIssuedOn, "voucherIssuedOn");
        Intrinsics.checkNotNullParameter(voucherNo, "voucherNo");
        Intrinsics.checkNotNullParameter(voucherTypeCode, "voucherTypeCode");
        Intrinsics.checkNotNullParameter(voucherTypeName, "voucherTypeName");
        Intrinsics.checkNotNullParameter(redeemedOutletName, "redeemedOutletName");
        Intrinsics.checkNotNullParameter(transactionId, "transactionId");
        Intrinsics.checkNotNullParameter(paymentMethod, "paymentMethod");
        Intrinsics.checkNotNullParameter(voucherCategory, "voucherCategory");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(outletCodes, "outletCodes");
        this.typeValue = typeValue;
        this.validFrom = validFrom;
        this.validTo = validTo;
        this.voucherIssuedOn = voucherIssuedOn;
        this.voucherUsedOn = voucherUsedOn;
        this.voucherNo = voucherNo;
        this.voucherTypeCode = voucherTypeCode;
        this.voucherTypeName = voucherTypeName;
        this.redeemedOutletName = redeemedOutletName;
        this.redeemedOutletCode = redeemedOutletCode;
        this.transactionId = transactionId;
        this.paymentMethod = paymentMethod;
        this.voucherCategory = voucherCategory;
        this.isTenantVoucher = isTenantVoucher;
        this.imageUrl = imageUrl;
        this.outletCodes = outletCodes;
    }

    // Each bit set in mask keeps the matching value of item instead of the given argument.
    public static UserVoucherItem copy$default(UserVoucherItem item, float typeValue, String validFrom, String validTo,
            String voucherIssuedOn, String voucherUsedOn, String voucherNo, String voucherTypeCode,
            String voucherTypeName, String redeemedOutletName, String redeemedOutletCode, String transactionId,
            String paymentMethod, VoucherCategory voucherCategory, boolean isTenantVoucher, String imageUrl,
            List outletCodes, int mask, Object marker) {
        // Example: mask 0x21 sets bits 1 and 0x20, so typeValue and voucherNo come from item and
        // the other fourteen come from the arguments. Because a masked slot takes item's value,
        // which its constructor already checked, a caller may pass null there without failing
        // copy's checks.
        return item.copy((mask & 1) != 0 ? item.typeValue : typeValue, (mask & 2) != 0 ? item.validFrom : validFrom,
                (mask & 4) != 0 ? item.validTo : validTo, (mask & 8) != 0 ? item.voucherIssuedOn : voucherIssuedOn,
                (mask & 0x10) != 0 ? item.voucherUsedOn : voucherUsedOn, (mask & 0x20) != 0 ? item.voucherNo : voucherNo,
                (mask & 0x40) != 0 ? item.voucherTypeCode : voucherTypeCode,
                (mask & 0x80) != 0 ? item.voucherTypeName : voucherTypeName,
                (mask & 0x100) != 0 ? item.redeemedOutletName : redeemedOutletName,
                (mask & 0x200) != 0 ? item.redeemedOutletCode : redeemedOutletCode,
                (mask & 0x400) != 0 ? item.transactionId : transactionId,
                (mask & 0x800) != 0 ? item.paymentMethod : paymentMethod,
                (mask & 0x1000) != 0 ? item.voucherCategory : voucherCategory,
                (mask & 0x2000) != 0 ? item.isTenantVoucher : isTenantVoucher,
                (mask & 0x4000) != 0 ? item.imageUrl : imageUrl,
                (mask & 0x8000) != 0 ? item.outletCodes : outletCodes);
    }

    public final UserVoucherItem copy(float typeValue, String validFrom, String validTo, String voucherIssuedOn, String voucherUsedOn, String voucherNo, String voucherTypeCode, String voucherTypeName, String redeemedOutletName, String redeemedOutletCode, String transactionId, String paymentMethod, VoucherCategory voucherCategory, boolean isTenantVoucher, String imageUrl, List<String> outletCodes) {
        // Repeats the constructor's checks so a null argument fails here, naming the parameter,
        // before new UserVoucherItem is reached.
        Intrinsics.checkNotNullParameter(validFrom, "validFrom");
        Intrinsics.checkNotNullParameter(validTo, "validTo");
        Intrinsics.checkNotNullParameter(voucherIssuedOn, "voucherIssuedOn");
        Intrinsics.checkNotNullParameter(voucherNo, "voucherNo");
        Intrinsics.checkNotNullParameter(voucherTypeCode, "voucherTypeCode");
        Intrinsics.checkNotNullParameter(voucherTypeName, "voucherTypeName");
        Intrinsics.checkNotNullParameter(redeemedOutletName, "redeemedOutletName");
        Intrinsics.checkNotNullParameter(transactionId, "transactionId");
        Intrinsics.checkNotNullParameter(paymentMethod, "paymentMethod");
        Intrinsics.checkNotNullParameter(voucherCategory, "voucherCategory");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(outletCodes, "outletCodes");
        return new UserVoucherItem(typeValue, validFrom, validTo, voucherIssuedOn, voucherUsedOn, voucherNo, voucherTypeCode, voucherTypeName, redeemedOutletName, redeemedOutletCode, transactionId, paymentMethod, voucherCategory, isTenantVoucher, imageUrl, outletCodes);
    }

    @Override
    public boolean equals(Object other) {
        // Same reference is equal at once, which also skips the sixteen field comparisons.
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserVoucherItem)) {
            return false;
        }
        UserVoucherItem userVoucherItem = (UserVoucherItem) other;
        // Float.compare counts NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Float.hashCode and keeps equals and hashCode consistent.
        if (Float.compare(this.typeValue, userVoucherItem.typeValue) != 0) {
            return false;
        }
        // Intrinsics.areEqual is null-safe, so two null voucherUsedOn or redeemedOutletCode values
        // count as equal.
        if (!Intrinsics.areEqual(this.validFrom, userVoucherItem.validFrom)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.validTo, userVoucherItem.validTo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.voucherIssuedOn, userVoucherItem.voucherIssuedOn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.voucherUsedOn, userVoucherItem.voucherUsedOn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.voucherNo, userVoucherItem.voucherNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.voucherTypeCode, userVoucherItem.voucherTypeCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.voucherTypeName, userVoucherItem.voucherTypeName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.redeemedOutletName, userVoucherItem.redeemedOutletName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.redeemedOutletCode, userVoucherItem.redeemedOutletCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transactionId, userVoucherItem.transactionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentMethod, userVoucherItem.paymentMethod)) {
            return false;
        }
        // voucherCategory is compared by identity, not by equals, and hashCode uses its hashCode.
        if (this.voucherCategory != userVoucherItem.voucherCategory) {
            return false;
        }
        // Once every earlier field matches, the outcome rests on isTenantVoucher, imageUrl and
        // outletCodes, and list equality compares elements in order.
        if (this.isTenantVoucher != userVoucherItem.isTenantVoucher) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, userVoucherItem.imageUrl)) {
            return false;
        }
        return Intrinsics.areEqual(this.outletCodes, userVoucherItem.outletCodes);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier polynomial over the fields in equals order; a null voucherUsedOn
        // adds 0. The int arithmetic wraps on overflow, which is expected here.
        int hashCode = ((((((((Float.hashCode(this.typeValue) * 31) + this.validFrom.hashCode()) * 31) + this.validTo.hashCode()) * 31) + this.voucherIssuedOn.hashCode()) * 31) + (this.voucherUsedOn == null ? 0 : this.voucherUsedOn.hashCode())) * 31;
        // Copied to a local so the null test and the hashCode call read the same value.
        String redeemedOutletCode = this.redeemedOutletCode;
        int hashCode2 = (((((((((((hashCode + this.voucherNo.hashCode()) * 31) + this.voucherTypeCode.hashCode()) * 31) + this.voucherTypeName.hashCode()) * 31) + this.redeemedOutletName.hashCode()) * 31) + (redeemedOutletCode == null ? 0 : redeemedOutletCode.hashCode())) * 31) + this.transactionId.hashCode()) * 31;
        // The boolean adds 1 or 0 and then is multiplied by 31 twice. So flipping only
        // isTenantVoucher from false to true changes the hash by 961, modulo 2^32.
        return ((((((((hashCode2 + this.paymentMethod.hashCode()) * 31) + this.voucherCategory.hashCode()) * 31) + (this.isTenantVoucher ? 1 : 0)) * 31) + this.imageUrl.hashCode()) * 31) + this.outletCodes.hashCode();
    }

    @Override
    public String toString() {
        // Lists every field, including validFrom, which has no getter; null fields print as
        // "null", and the list prints through its own toString.
        return "UserVoucherItem(typeValue=" + this.typeValue + ", validFrom=" + this.validFrom + ", validTo=" + this.validTo + ", voucherIssuedOn=" + this.voucherIssuedOn + ", voucherUsedOn=" + this.voucherUsedOn + ", voucherNo=" + this.voucherNo + ", voucherTypeCode=" + this.voucherTypeCode + ", voucherTypeName=" + this.voucherTypeName + ", redeemedOutletName=" + this.redeemedOutletName + ", redeemedOutletCode=" + this.redeemedOutletCode + ", transactionId=" + this.transactionId + ", paymentMethod=" + this.paymentMethod + ", voucherCategory=" + this.voucherCategory + ", isTenantVoucher=" + this.isTenantVoucher + ", imageUrl=" + this.imageUrl + ", outletCodes=" + this.outletCodes + ')';
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    /**
     * Returns the stored list itself, the same object the constructor received.
     */
    public final List<String> getOutletCodes() {
        return this.outletCodes;
    }

    public final String getPaymentMethod() {
        return this.paymentMethod;
    }

    /**
     * May return null; see the field.
     */
    public final String getRedeemedOutletCode() {
        return this.redeemedOutletCode;
    }

    public final String getRedeemedOutletName() {
        return this.redeemedOutletName;
    }

    public final String getTransactionId() {
        return this.transactionId;
    }

    public final float getTypeValue() {
        return this.typeValue;
    }

    public final String getValidTo() {
        return this.validTo;
    }

    public final VoucherCategory getVoucherCategory() {
        return this.voucherCategory;
    }

    public final String getVoucherIssuedOn() {
        return this.voucherIssuedOn;
    }

    public final String getVoucherNo() {
        return this.voucherNo;
    }

    public final String getVoucherTypeCode() {
        return this.voucherTypeCode;
    }

    public final String getVoucherTypeName() {
        return this.voucherTypeName;
    }

    /**
     * May return null when the constructor was given null.
     */
    public final String getVoucherUsedOn() {
        return this.voucherUsedOn;
    }

    public final boolean isTenantVoucher() {
        return this.isTenantVoucher;
    }
}
