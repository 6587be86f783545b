/*
 * Storage failure as a BaseException, built from either a message or a cause.
 */
package com.telmerex.mobile.sdk.errors;

public class StorageException extends BaseException {
    public StorageException(String message) {
        super(message);
    }

    public StorageException(Throwable cause) {
        super(cause);
    }
}
