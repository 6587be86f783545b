/*
 * Immutable template made of an ordered list of fields plus a form type, name, template id,
 * version number, and an optional status and published end date. Only the first four object values
 * are null-checked. status and publishedEndDate may be null, and equals, hashCode and toString
 * account for that. PropertyTemplateItemMapper builds these items from two kinds of response.
 */
package property.template.form;

import java.time.LocalDateTime;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PropertyTemplateItem {
    public final List<PropertyTemplateField> fields;

    public final String formType;

    public final String name;

    /**
     * The constructor's argument order differs from the field declaration order, so pass arguments
     * in the order listed here. fields is stored as given, which means the item shares the
     * caller's list.
     */
    public PropertyTemplateItem(List<PropertyTemplateField> fields, String formType, String name, String templateId, int versionNo, String status, LocalDateTime publishedEndDate) {
        Intrinsics.checkNotNullParameter(fields, "fields");
        Intrinsics.checkNotNullParameter(formType, "formType");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(templateId, "templateId");
        this.fields = fields;
        this.formType = formType;
        this.name = name;
        this.templateId = templateId;
        this.versionNo = versionNo;
        this.status = status;
        this.publishedEndDate = publishedEndDate;
    }

    public final String templateId;

    public final int versionNo;

    public final String status;

    public final LocalDateTime publishedEndDate;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PropertyTemplateItem)) {
            return false;
        }
        PropertyTemplateItem that = (PropertyTemplateItem) other;
        return Intrinsics.areEqual(this.fields, that.fields) && Intrinsics.areEqual(this.formType, that.formType) && Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.templateId, that.templateId) && this.versionNo == that.versionNo && Intrinsics.areEqual(this.status, that.status) && Intrinsics.areEqual(this.publishedEndDate, that.publishedEndDate);
    }

    /**
     * The five non-null values are folded with multiply-by-31 first. status and publishedEndDate
     * are then added one at a time, and each contributes 0 when null, as it always is for items
     * built by fromDataResponse.
     */
    public int hashCode() {
        int result = ((((this.fields.hashCode() * 31 + this.formType.hashCode()) * 31 + this.name.hashCode()) * 31 + this.templateId.hashCode()) * 31 + Integer.hashCode(this.versionNo)) * 31;
        result = (result + (this.status == null ? 0 : this.status.hashCode())) * 31;
        return result + (this.publishedEndDate == null ? 0 : this.publishedEndDate.hashCode());
    }

    public String toString() {
        return "PropertyTemplateItem(fields=" + this.fields + ", formType=" + this.formType + ", name=" + this.name + ", templateId=" + this.templateId + ", versionNo=" + this.versionNo + ", status=" + this.status + ", publishedEndDate=" + this.publishedEndDate + ")";
    }

    public final List<PropertyTemplateField> getFields() {
        return fields;
    }

    public final String getName() {
        return name;
    }

    public final String getTemplateId() {
        return templateId;
    }

    public final String getStatus() {
        return status;
    }

    public final int getVersionNo() {
        return versionNo;
    }

    public final LocalDateTime getPublishedEndDate() {
        return publishedEndDate;
    }
}
