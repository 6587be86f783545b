/*
 * Checked exception for HCE errors, built from a message, a cause or both; DbHceException extends
 * it.
 */
package com.telmerex.mobile.sdk.hce;

public class HceException extends Exception {
    public HceException(String message) {
        super(message);
    }

    public HceException(String message, Throwable cause) {
        super(message, cause);
    }

    public HceException(Throwable cause) {
        super(cause);
    }
}
