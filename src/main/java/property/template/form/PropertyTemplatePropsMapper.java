package property.template.form;

import com.alromex.net.model.response.template.PropertyTemplatePropsResp;

import nv.p_2;

public final class PropertyTemplatePropsMapper {
    /**
     * getLabel() must return non-null. The other three values may be null and pass through
     * unchanged.
     */
    public static final PropertyTemplateProps toProps(PropertyTemplatePropsResp resp) {
        p_2.i(resp, "<this>");
        return new PropertyTemplateProps(resp.getLabel(), resp.getOptions(), resp.getTotal(), resp.getType());
    }
}
