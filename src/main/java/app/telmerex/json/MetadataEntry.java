/*
 * One metadata item: an optional custom or system parameter name with its value.
 */
package app.telmerex.json;

import com.telmerex.mobile.sdk.file.MetaParam;

public class MetadataEntry {
    public String customParamName;
    public MetaParam systemParamName;
    public MetadataValue value;
}
