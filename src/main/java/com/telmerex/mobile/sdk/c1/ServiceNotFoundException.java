package com.telmerex.mobile.sdk.c1;

import com.telmerex.mobile.sdk.exception.SdkException;

/**
 * No BLE service with the id is offered.
 */
public class ServiceNotFoundException extends SdkException {

    public ServiceNotFoundException(String message) {
        super(message);
    }

    public ServiceNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }
}
