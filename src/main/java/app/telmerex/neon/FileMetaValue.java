/*
 * Holds one typed metadata value in public fields, of which only the one matching type is meant to
 * be read; the other two stay at their empty defaults.
 */
package app.telmerex.neon;

import app.files.MetaValue;
import com.telmerex.mobile.sdk.api.types.TelmerexNeonFileMetaValueType;

public final class FileMetaValue implements MetaValue {

    public String stringValue;
    public Long longValue;
    public String base64Value;
    public TelmerexNeonFileMetaValueType type;

    public FileMetaValue() {
        stringValue = "";
        longValue = 0L;
        base64Value = "";
        type = TelmerexNeonFileMetaValueType.unknownValue;
    }

    /**
     * Clears all three values before storing the new one, so no value from an earlier call
     * survives. Only string and base64 types are accepted. Any other type, including longValue,
     * leaves every field empty and sets the type to unknownValue, which is why callers set long
     * values through the fields directly.
     */
    public void setValue(String stringValue, TelmerexNeonFileMetaValueType type) {
        this.type = type;
        this.stringValue = "";
        this.longValue = 0L;
        this.base64Value = "";
        if(type == TelmerexNeonFileMetaValueType.stringValue) {
            this.stringValue = stringValue;
        } else if(type == TelmerexNeonFileMetaValueType.base64Value) {
            this.base64Value = stringValue;
        } else {
            this.type = TelmerexNeonFileMetaValueType.unknownValue;
        }
    }

    @Override
    public TelmerexNeonFileMetaValueType getType() {
        return type;
    }

    @Override
    public String getStringValue() {
        return stringValue;
    }

    @Override
    public Long getLongValue() {
        return longValue;
    }

    @Override
    public String getBase64Value() {
        return base64Value;
    }
}
