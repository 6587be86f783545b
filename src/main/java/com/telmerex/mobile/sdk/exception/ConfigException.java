/*
 * SdkException subtype built from a message alone, with no cause constructor.
 */
package com.telmerex.mobile.sdk.exception;

public class ConfigException extends SdkException {
    public ConfigException(String message) {
        super(message);
    }
}
