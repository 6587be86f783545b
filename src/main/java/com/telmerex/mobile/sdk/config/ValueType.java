/*
 * Value kinds with no attached code or text, only the constants themselves.
 */
package com.telmerex.mobile.sdk.config;

public enum ValueType {
    unknownValue,
    stringValue,
    longValue,
    base64Value,
    emptyValue
}
