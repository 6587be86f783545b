package app.telmerex.json;

import com.telmerex.mobile.sdk.o0.n_2;

/**
 * Each name is optional. When produced by ProvisioningMessage.fromJson, value is never null.
 */
public class MetadataEntry {
    public String customParamName;
    public n_2 systemParamName;
    public MetadataValue value;
}
