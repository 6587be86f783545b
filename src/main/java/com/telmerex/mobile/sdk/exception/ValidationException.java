package com.telmerex.mobile.sdk.exception;

/**
 * SdkException subtype for rejected input; it carries a message, no status.
 */
public class ValidationException extends SdkException {
    public ValidationException(String message) {
        super(message);
    }
}
