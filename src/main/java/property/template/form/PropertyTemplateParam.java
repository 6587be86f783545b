/*
 * Immutable payload for submitting filled template values: a list of field id and value entries,
 * the template id and version they belong to, and a property id and name. Every object argument is
 * null-checked, and equality and hash cover all five properties. PropertyTemplateParamMapper turns
 * it into a request.
 */
package property.template.form;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PropertyTemplateParam {
    /**
     * The list is stored as given, not copied, so later changes to it show up here and in equals.
     */
    public final List<PropertyTemplateFormData> propertyTemplateFormDatas;

    public final String templateId;

    public final String propertyId;

    public final int versionNo;

    public final String propertyName;

    /**
     * Arguments run formDatas, templateId, versionNo, propertyId, propertyName, which is not the
     * field declaration order. propertyId and propertyName are adjacent Strings, so a swapped pair
     * would still compile.
     */
    public PropertyTemplateParam(List<PropertyTemplateFormData> propertyTemplateFormDatas, String templateId, int versionNo, String propertyId, String propertyName) {
        Intrinsics.checkNotNullParameter(propertyTemplateFormDatas, "propertyTemplateFormDatas");
        Intrinsics.checkNotNullParameter(templateId, "templateId");
        Intrinsics.checkNotNullParameter(propertyId, "propertyId");
        Intrinsics.checkNotNullParameter(propertyName, "propertyName");
        this.propertyTemplateFormDatas = propertyTemplateFormDatas;
        this.templateId = templateId;
        this.versionNo = versionNo;
        this.propertyId = propertyId;
        this.propertyName = propertyName;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PropertyTemplateParam)) {
            return false;
        }
        PropertyTemplateParam that = (PropertyTemplateParam) other;
        return Intrinsics.areEqual(this.propertyTemplateFormDatas, that.propertyTemplateFormDatas) && Intrinsics.areEqual(this.templateId, that.templateId) && this.versionNo == that.versionNo && Intrinsics.areEqual(this.propertyId, that.propertyId) && Intrinsics.areEqual(this.propertyName, that.propertyName);
    }

    /**
     * Integer.hashCode(versionNo) is just versionNo. Two params that differ only by 1 in version
     * therefore hash 31 * 31 = 961 apart.
     */
    public int hashCode() {
        return (((this.propertyTemplateFormDatas.hashCode() * 31 + this.templateId.hashCode()) * 31 + Integer.hashCode(this.versionNo)) * 31 + this.propertyId.hashCode()) * 31 + this.propertyName.hashCode();
    }

    public String toString() {
        return "PropertyTemplateParam(propertyTemplateFormDatas=" + this.propertyTemplateFormDatas + ", templateId=" + this.templateId + ", versionNo=" + this.versionNo + ", propertyId=" + this.propertyId + ", propertyName=" + this.propertyName + ")";
    }

    public final List<PropertyTemplateFormData> getPropertyTemplateFormDatas() {
        return propertyTemplateFormDatas;
    }

    public final String getTemplateId() {
        return templateId;
    }

    public final int getVersionNo() {
        return versionNo;
    }

    public final String getPropertyId() {
        return propertyId;
    }

    public final String getPropertyName() {
        return propertyName;
    }
}
