/*
 * Checked exception for database errors, built from a message or a cause.
 */
package com.telmerex.mobile.sdk.dberror;

public class DbException extends Exception {
    public DbException(String message) {
        super(message);
    }

    public DbException(Throwable cause) {
        super(cause);
    }
}
