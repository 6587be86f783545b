package com.telmerex.mobile.sdk.exception;

/**
 * Extends Exception, not SdkException, so SdkException handlers do not catch it.
 */
public class CryptoException extends Exception {
    public CryptoException(String str) {
        super(str);
    }
}
