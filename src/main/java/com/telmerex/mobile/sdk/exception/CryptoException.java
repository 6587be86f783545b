package com.telmerex.mobile.sdk.exception;

/**
 * Extends Exception, not SdkException, so SdkException handlers do not catch it.
 */
public class CryptoException extends Exception {
    public CryptoException(String str) {
        super(str);
    }

    public CryptoException(String str, Throwable cause) {
        super(str, cause);
    }

    public CryptoException(Throwable cause) {
        super(cause);
    }
}
