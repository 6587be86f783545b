package com.telmerex.mobile.sdk.api.types;

/**
 * Type of a credential file's metadata value.
 */
public enum TelmerexNeonFileMetaValueType {
    unknownValue,
    stringValue,
    longValue,
    base64Value
}
