/*
 * Converter that copies a PropertyTemplateFormData's field id and value, in that order, into a new
 * PropertyTemplateFormDataReq.
 */
package property.template.form;

import com.alromex.net.model.request.property.property_template.PropertyTemplateFormDataReq;

import kotlin.jvm.internal.Intrinsics;

public final class PropertyTemplateFormDataMapper {
    public static final PropertyTemplateFormDataReq toReq(PropertyTemplateFormData formData) {
        Intrinsics.checkNotNullParameter(formData, "<this>");
        return new PropertyTemplateFormDataReq(formData.getFieldId(), formData.getValue());
    }
}
