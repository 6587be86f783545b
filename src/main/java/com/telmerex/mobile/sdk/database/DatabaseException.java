/*
 * Database failure type; extending FileException lets callers that catch FileException also catch
 * these database errors.
 */
package com.telmerex.mobile.sdk.database;

import com.telmerex.mobile.sdk.file2.FileException;

public class DatabaseException extends FileException {
    public DatabaseException(String message) {
        super(message);
    }

    public DatabaseException(Throwable cause) {
        super(cause);
    }
}
