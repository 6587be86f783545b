/*
 * Copies label, options, total and type from a PropertyTemplatePropsResp into a new
 * PropertyTemplateProps. A null label fails in that constructor's check.
 */
package property.template.form;

import com.alromex.net.model.response.template.PropertyTemplatePropsResp;

import kotlin.jvm.internal.Intrinsics;

public final class PropertyTemplatePropsMapper {
    public static final PropertyTemplateProps toProps(PropertyTemplatePropsResp resp) {
        Intrinsics.checkNotNullParameter(resp, "<this>");
        return new PropertyTemplateProps(resp.getLabel(), resp.getOptions(), resp.getTotal(), resp.getType());
    }
}
