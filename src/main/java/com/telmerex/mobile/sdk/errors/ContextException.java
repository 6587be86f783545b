/*
 * Checked exception that always carries both a message and a cause.
 */
package com.telmerex.mobile.sdk.errors;

public class ContextException extends Exception {
    public ContextException(String message, Throwable cause) {
        super(message, cause);
    }
}
