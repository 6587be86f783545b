/*
 * Immutable description of one template form field: its id, a field type, display props, whether
 * it is required, its current value text and whether it is read-only. equals, hashCode and
 * toString cover all six properties, so two fields with the same id but different values are
 * unequal.
 */
package property.template.form;

import com.zenneto.citynexus.property.model.template.TemplateFieldType;

import kotlin.jvm.internal.Intrinsics;

public final class PropertyTemplateField {
    public final String id;

    public final TemplateFieldType type;

    public final PropertyTemplateProps props;

    public final boolean required;

    /**
     * id, type, props and value must be non-null, and a null fails at construction. The value and
     * readOnly fields are declared below this constructor, but because they are final each is
     * still assigned exactly once here.
     */
    public PropertyTemplateField(String id, TemplateFieldType type, PropertyTemplateProps props, boolean required, String value, boolean readOnly) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(props, "props");
        Intrinsics.checkNotNullParameter(value, "value");
        this.id = id;
        this.type = type;
        this.props = props;
        this.required = required;
        this.value = value;
        this.readOnly = readOnly;
    }

    public final String value;

    public final boolean readOnly;

    public final String getValue() {
        return value;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PropertyTemplateField)) {
            return false;
        }
        PropertyTemplateField that = (PropertyTemplateField) other;
        // type is compared with ==, by reference. The other object properties go through
        // Intrinsics.areEqual, which also handles null on either side.
        return Intrinsics.areEqual(this.id, that.id) && this.type == that.type && Intrinsics.areEqual(this.props, that.props) && this.required == that.required && Intrinsics.areEqual(this.value, that.value) && this.readOnly == that.readOnly;
    }

    public int hashCode() {
        // Each boolean adds 1 for true and 0 for false before the next multiply by 31. Toggling
        // only readOnly therefore shifts the hash by exactly 1, and toggling only required shifts
        // it by 31 * 31 = 961.
        return ((((this.id.hashCode() * 31 + this.type.hashCode()) * 31 + this.props.hashCode()) * 31 + (this.required ? 1 : 0)) * 31 + this.value.hashCode()) * 31 + (this.readOnly ? 1 : 0);
    }

    public String toString() {
        return "PropertyTemplateField(id=" + this.id + ", type=" +
                this.type + ", props=" +
                this.props + ", required=" +
                this.required + ", value=" +
                this.value + ", readOnly=" +
                this.readOnly + ")";
    }

    public final String getId() {
        return id;
    }

    public final TemplateFieldType getType() {
        return type;
    }

    public final PropertyTemplateProps getProps() {
        return props;
    }

    public final boolean getRequired() {
        return required;
    }

    public final boolean getReadOnly() {
        return readOnly;
    }
}
