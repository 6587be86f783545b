/*
 * Checked exception extended by AttErrorException, ConfigException, ConnectionException and
 * ValidationException; it takes a message, a cause or both.
 */
package com.telmerex.mobile.sdk.exception;

public class SdkException extends Exception {
    public SdkException(String message) {
        super(message);
    }

    public SdkException(Throwable cause) {
        super(cause);
    }

    public SdkException(String message, Throwable cause) {
        super(message, cause);
    }
}
