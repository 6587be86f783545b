/*
 * An outlet with a code, a name, a mall name and a raw value, all non-null. getKey joins the first
 * three with pipe separators, while equality and hashing also include the raw value. Two outlets
 * can therefore share a key yet be unequal.
 */
package app.voucher2;

import kotlin.jvm.internal.Intrinsics;

public final class OutletData {
    public final String code;
    public final String name;
    public final String mallName;
    public final String rawValue;

    public OutletData(String code, String name, String mallName, String rawValue) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(mallName, "mallName");
        Intrinsics.checkNotNullParameter(rawValue, "rawValue");
        this.code = code;
        this.name = name;
        this.mallName = mallName;
        this.rawValue = rawValue;
    }

    /**
     * Example: code "C1", name "Cafe" and mall "North" give "C1|Cafe|North". A pipe inside any
     * field is copied into the key unchanged.
     */
    public final String getKey() {
        return this.code + "|" + this.name + "|" + this.mallName;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OutletData)) {
            return false;
        }
        OutletData that = (OutletData) obj;
        if (!Intrinsics.areEqual(this.code, that.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mallName, that.mallName)) {
            return false;
        }
        // rawValue is compared last and plays no part in getKey.
        return Intrinsics.areEqual(this.rawValue, that.rawValue);
    }

    @Override
    public int hashCode() {
        int result = this.code.hashCode();
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.mallName.hashCode();
        result = result * 31 + this.rawValue.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "OutletData("
                + "code=" + this.code
                + ", name=" + this.name
                + ", mallName=" + this.mallName
                + ", rawValue=" + this.rawValue
                + ")";
    }
}
