/*
 * Turns the two template response shapes into PropertyTemplateItem. fromDataResponse tolerates a
 * missing field list, maps each field with toField(item, true), leaves form type and name empty,
 * and leaves status and end date null. fromResponse maps fields with toField(item, false), copies
 * form type, name and status, and parses the publish end date. In both, field order follows the
 * response's iteration order.
 */
package property.template.form;

import kotlin.collections.CollectionsKt;

import com.zenneto.citynexus.property.model.template.TemplateFieldMapper;
import com.alromex.net.model.response.template.PropertyTemplateDataResponse;
import com.alromex.net.model.response.template.PropertyTemplateFieldResp;
import com.alromex.net.model.response.template.PropertyTemplateResponse;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import dateutil.DateParser;

import kotlin.text.StringsKt;

public final class PropertyTemplateItemMapper {
    public static final PropertyTemplateItem fromDataResponse(PropertyTemplateDataResponse response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        String templateId = response.getTemplateId();
        int versionNo = response.getVersionNo();
        Iterable fieldData = response.getFieldData();
        List<PropertyTemplateField> fields;
        if (fieldData != null) {
            // Presizes the list to the collection's size, or to 10 when the iterable is not a
            // Collection. This affects only capacity, not content.
            fields = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fieldData, 10));
            Iterator iterator = fieldData.iterator();
            while (iterator.hasNext()) {
                PropertyTemplateFieldResp item = (PropertyTemplateFieldResp) iterator.next();
                fields.add(TemplateFieldMapper.toField(item, true));
            }
        } else {
            // A null field list yields an empty list instead of failing.
            fields = CollectionsKt.emptyList();
        }
        // Empty strings satisfy the item's non-null checks for formType and name, while status and
        // publishedEndDate stay null.
        return new PropertyTemplateItem(fields, "", "", templateId, versionNo, null, null);
    }

    public static final PropertyTemplateItem fromResponse(PropertyTemplateResponse response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        String formType = response.getFormType();
        String name = response.getName();
        String templateId = response.getTemplateId();
        int versionNo = response.getVersionNo();
        Iterable templateFields = response.getFields();
        // No null branch here as in fromDataResponse, so this path expects the response to carry a
        // field list.
        List<PropertyTemplateField> fields = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(templateFields, 10));
        Iterator iterator = templateFields.iterator();
        while (iterator.hasNext()) {
            PropertyTemplateFieldResp item = (PropertyTemplateFieldResp) iterator.next();
            // Unlike fromDataResponse, the flag passed to toField here is false.
            fields.add(TemplateFieldMapper.toField(item, false));
        }
        // Only the first 19 characters match the date-time pattern
        LocalDateTime publishedEndDate = DateParser.parseDateTime(StringsKt.take(response.getPublishEndDate(), 19), "yyyy-MM-dd'T'HH:mm:ss");
        String status = response.getStatus();
        return new PropertyTemplateItem(fields, formType, name, templateId, versionNo, status, publishedEndDate);
    }
}
