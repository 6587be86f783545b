package com.telmerex.mobile.sdk.c1;

import com.telmerex.mobile.sdk.exception.SdkException;

/**
 * A BLE service with the id is offered already.
 */
public class ServiceExistsException extends SdkException {

    public ServiceExistsException(String message) {
        super(message);
    }

    public ServiceExistsException(String message, Throwable cause) {
        super(message, cause);
    }
}
