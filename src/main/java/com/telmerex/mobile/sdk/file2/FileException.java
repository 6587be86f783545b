/*
 * Checked exception for file errors that DatabaseException extends; it takes a message, a cause,
 * or both.
 */
package com.telmerex.mobile.sdk.file2;

public class FileException extends Exception {
    public FileException(String message) {
        super(message);
    }

    public FileException(String message, Throwable cause) {
        super(message, cause);
    }

    public FileException(Throwable cause) {
        super(cause);
    }
}
