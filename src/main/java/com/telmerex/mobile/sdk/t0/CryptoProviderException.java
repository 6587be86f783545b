package com.telmerex.mobile.sdk.t0;

/**
 * Failure of a key-protection provider (app.smartcard.CardSession).
 */
public class CryptoProviderException extends Exception {

    public CryptoProviderException(String message) {
        super(message);
    }

    public CryptoProviderException(String message, Throwable cause) {
        super(message, cause);
    }
}
