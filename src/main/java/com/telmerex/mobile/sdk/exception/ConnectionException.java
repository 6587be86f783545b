/*
 * SdkException subtype that takes only a message and no cause.
 */
package com.telmerex.mobile.sdk.exception;

public class ConnectionException extends SdkException {
    public ConnectionException(String message) {
        super(message);
    }
}
