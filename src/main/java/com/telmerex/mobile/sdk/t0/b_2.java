package com.telmerex.mobile.sdk.t0;

/**
 * Failure of a key-protection provider (app.smartcard.CardSession).
 */
public class b_2 extends Exception {

    public b_2(String message) {
        super(message);
    }

    public b_2(String message, Throwable cause) {
        super(message, cause);
    }
}
