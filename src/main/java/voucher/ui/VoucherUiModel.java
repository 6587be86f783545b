/*
 * Describes one voucher with six final fields: type code, validity text, VoucherType, display
 * name, category and raw validTo value. The main constructor rejects null in any of its arguments,
 * so every field is non-null afterwards. The masked constructor lets callers omit validTo, which
 * then becomes an empty string. Equality, hashing and toString cover all six fields.
 */
package voucher.ui;

import com.zenneto.citynexus.e_voucher.feature.model.VoucherType;
import com.zenneto.citynexus.dranoto_data.model.VoucherCategory;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VoucherUiModel {
    public final VoucherCategory category;
    public final String name;
    public final VoucherType type;
    public final String typeCode;
    public final String validDate;
    public final String validTo;

    public VoucherUiModel(String typeCode, String validDate, VoucherType type, String name, VoucherCategory category, String validTo) {
        // Each check throws before any field is assigned, so a half-built model is never created.
        Intrinsics.checkNotNullParameter(typeCode, "typeCode");
        Intrinsics.checkNotNullParameter(validDate, "validDate");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(validTo, "validTo");
        this.typeCode = typeCode;
        this.validDate = validDate;
        this.type = type;
        this.name = name;
        this.category = category;
        this.validTo = validTo;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoucherUiModel)) {
            return false;
        }
        VoucherUiModel other = (VoucherUiModel) obj;
        // type and category are enum values compared by identity. The strings use null-safe
        // equality, though none of them can be null here.
        return Intrinsics.areEqual(this.typeCode, other.typeCode) && Intrinsics.areEqual(this.validDate, other.validDate) && this.type == other.type && Intrinsics.areEqual(this.name, other.name) && this.category == other.category && Intrinsics.areEqual(this.validTo, other.validTo);
    }

    public final VoucherCategory getCategory() {
        return this.category;
    }

    public final String getName() {
        return this.name;
    }

    public final VoucherType getType() {
        return this.type;
    }

    public final String getTypeCode() {
        return this.typeCode;
    }

    /**
     * The (int) cast drops any fraction, so a value of 12.9 would read as "12". Whole values print
     * without a trailing ".0".
     */
    public final String getTypeValueText() {
        return String.valueOf((int) this.type.getValue());
    }

    public final String getValidDate() {
        return this.validDate;
    }

    public final String getValidTo() {
        return this.validTo;
    }

    public int hashCode() {
        // Folds all six fields with multiplier 31 and no null guards. This holds because the
        // constructor rejects nulls.
        return (((((((((this.typeCode.hashCode() * 31) + this.validDate.hashCode()) * 31) + this.type.hashCode()) * 31) + this.name.hashCode()) * 31) + this.category.hashCode()) * 31) + this.validTo.hashCode();
    }

    public String toString() {
        return "VoucherUiModel(typeCode=" + this.typeCode + ", validDate=" + this.validDate + ", type=" + this.type + ", name=" + this.name + ", category=" + this.category + ", validTo=" + this.validTo + ")";
    }

    // Bit 32 of mask makes validTo default to an empty string.
    public VoucherUiModel(String typeCode, String validDate, VoucherType type, String name, VoucherCategory category, String validTo, int mask, DefaultConstructorMarker constructorMarker) {
        // Every fixed sample list and toBuyVoucherUiModel build their models through this
        // constructor with mask 32.
        this(typeCode, validDate, type, name, category, (mask & 32) != 0 ? "" : validTo);
    }
}
