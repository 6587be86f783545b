package com.telmerex.mobile.sdk.f0;

/**
 * Failure reading or clearing the legacy wallet database (legacy.HelixDatabase).
 */
public class b_2 extends Exception {

    public b_2(String message) {
        super(message);
    }

    public b_2(String message, Throwable cause) {
        super(message, cause);
    }
}
