/*
 * Immutable display settings for a template field: a required label plus an optional option list,
 * total and type string. Only label is null-checked. The other three may be null, and equals,
 * hashCode and toString treat null as an ordinary value.
 */
package property.template.form;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PropertyTemplateProps {
    public final String label;

    public final List<String> options;

    public PropertyTemplateProps(String label, List<String> options, Integer total, String type) {
        Intrinsics.checkNotNullParameter(label, "label");
        this.label = label;
        // Stored as given, and null is allowed, unlike label.
        this.options = options;
        this.total = total;
        this.type = type;
    }

    public final Integer total;

    public final String type;

    public final Integer getTotal() {
        return total;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PropertyTemplateProps)) {
            return false;
        }
        PropertyTemplateProps that = (PropertyTemplateProps) other;
        return Intrinsics.areEqual(this.label, that.label) && Intrinsics.areEqual(this.options, that.options) && Intrinsics.areEqual(this.total, that.total) && Intrinsics.areEqual(this.type, that.type);
    }

    /**
     * Each nullable part adds 0 when null. For label "a" with everything else null, the result is
     * 97 * 31 = 3007, then 3007 * 31 = 93217, then 93217 * 31 = 2889727.
     */
    public int hashCode() {
        int result = this.label.hashCode() * 31;
        List<String> options = this.options;
        result = (result + (options == null ? 0 : options.hashCode())) * 31;
        Integer total = this.total;
        result = (result + (total == null ? 0 : total.hashCode())) * 31;
        String type = this.type;
        return result + (type == null ? 0 : type.hashCode());
    }

    public String toString() {
        return "PropertyTemplateProps(label=" + this.label + ", options=" + this.options + ", total=" + this.total + ", type=" + this.type + ")";
    }

    public final String getLabel() {
        return label;
    }

    public final List<String> getOptions() {
        return options;
    }

    public final String getType() {
        return type;
    }
}
