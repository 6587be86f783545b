/*
 * Checked exception outside SdkException, so SdkException handlers do not catch it; it takes a
 * message, a cause or both.
 */
package com.telmerex.mobile.sdk.exception;

public class CryptoException extends Exception {
    public CryptoException(String message) {
        super(message);
    }

    public CryptoException(String message, Throwable cause) {
        super(message, cause);
    }

    public CryptoException(Throwable cause) {
        super(cause);
    }
}
