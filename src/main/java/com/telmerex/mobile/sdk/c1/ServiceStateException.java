package com.telmerex.mobile.sdk.c1;

import com.telmerex.mobile.sdk.exception.SdkException;

/**
 * A BLE service is in the wrong state for the request.
 */
public class ServiceStateException extends SdkException {

    public ServiceStateException(String message) {
        super(message);
    }

    public ServiceStateException(String message, Throwable cause) {
        super(message, cause);
    }
}
