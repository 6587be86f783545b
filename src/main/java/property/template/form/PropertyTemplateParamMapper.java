/*
 * Builds a PropertyTemplateReq from a PropertyTemplateParam. Each form entry is converted with
 * PropertyTemplateFormDataMapper.toReq, and the template id, version, property id and property
 * name are copied across unchanged.
 */
package property.template.form;

import kotlin.collections.CollectionsKt;

import com.alromex.net.model.request.property.property_template.PropertyTemplateFormDataReq;
import com.alromex.net.model.request.property.property_template.PropertyTemplateReq;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PropertyTemplateParamMapper {
    public static final PropertyTemplateReq toReq(PropertyTemplateParam param) {
        Intrinsics.checkNotNullParameter(param, "<this>");
        String templateId = param.getTemplateId();
        int versionNo = param.getVersionNo();
        Iterable<PropertyTemplateFormData> formDatas = param.getPropertyTemplateFormDatas();
        // Capacity comes from the list's size, and the entries keep their original order.
        List<PropertyTemplateFormDataReq> requests = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(formDatas, 10));
        Iterator<PropertyTemplateFormData> iterator = formDatas.iterator();
        while (iterator.hasNext()) {
            PropertyTemplateFormData formData = iterator.next();
            requests.add(PropertyTemplateFormDataMapper.toReq(formData));
        }
        String propertyId = param.getPropertyId();
        String propertyName = param.getPropertyName();
        // Arguments are passed in the same order that PropertyTemplateParam's constructor takes
        // them.
        return new PropertyTemplateReq(requests, templateId, versionNo, propertyId, propertyName);
    }
}
