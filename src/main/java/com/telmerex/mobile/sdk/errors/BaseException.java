/*
 * Checked base exception for the errors package; StorageException and WrappedException extend it,
 * built from a message, a cause or both.
 */
package com.telmerex.mobile.sdk.errors;

public class BaseException extends Exception {
    public BaseException(String message) {
        super(message);
    }

    public BaseException(String message, Throwable cause) {
        super(message, cause);
    }

    public BaseException(Throwable cause) {
        super(cause);
    }
}
