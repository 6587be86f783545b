package app.files;

import com.telmerex.mobile.sdk.api.types.TelmerexNeonFileMetaValueType;

/**
 * A typed metadata value of a credential file; getType says which getter holds it.
 */
public interface MetaValue {
    TelmerexNeonFileMetaValueType getType();

    String getStringValue();

    Long getLongValue();

    String getBase64Value();
}
