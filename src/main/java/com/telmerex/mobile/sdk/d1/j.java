package com.telmerex.mobile.sdk.d1;

/**
 * The platform refused to create a GATT service.
 */
public class j extends Exception {

    public j(String message) {
        super(message);
    }
}
