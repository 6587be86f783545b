package property.template.form;

import com.alromex.net.model.request.property.property_template.PropertyTemplateFormDataReq;

import nv.p_2;

public final class PropertyTemplateFormDataMapper {
    /**
     * Copies fieldId, then value, into the request in that constructor order.
     */
    public static final PropertyTemplateFormDataReq toReq(PropertyTemplateFormData formData) {
        p_2.i(formData, "<this>");
        return new PropertyTemplateFormDataReq(formData.getFieldId(), formData.getValue());
    }
}
