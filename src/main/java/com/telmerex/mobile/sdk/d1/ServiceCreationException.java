package com.telmerex.mobile.sdk.d1;

/**
 * The platform refused to create a GATT service.
 */
public class ServiceCreationException extends Exception {

    public ServiceCreationException(String message) {
        super(message);
    }
}
