/*
 * Immutable pair of a field id and the value given for it, whose equality and hash use both
 * strings.
 */
package property.template.form;

import kotlin.jvm.internal.Intrinsics;

public final class PropertyTemplateFormData {
    public final String fieldId;

    public final String value;

    /**
     * Both arguments must be non-null, so a null id or value fails here rather than later.
     */
    public PropertyTemplateFormData(String fieldId, String value) {
        Intrinsics.checkNotNullParameter(fieldId, "fieldId");
        Intrinsics.checkNotNullParameter(value, "value");
        this.fieldId = fieldId;
        this.value = value;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PropertyTemplateFormData)) {
            return false;
        }
        PropertyTemplateFormData that = (PropertyTemplateFormData) other;
        return Intrinsics.areEqual(this.fieldId, that.fieldId) && Intrinsics.areEqual(this.value, that.value);
    }

    /**
     * For fieldId "x" and value "y" the hash is 120 * 31 + 121 = 3841.
     */
    public int hashCode() {
        return this.fieldId.hashCode() * 31 + this.value.hashCode();
    }

    public String toString() {
        return "PropertyTemplateFormData(fieldId=" + this.fieldId + ", value=" +
                this.value + ")";
    }

    public final String getFieldId() {
        return fieldId;
    }

    public final String getValue() {
        return value;
    }
}
