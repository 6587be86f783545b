package com.telmerex.mobile.sdk.c1;

import com.telmerex.mobile.sdk.exception.SdkException;

/**
 * A BLE service with the id is offered already.
 */
public class e_2 extends SdkException {

    public e_2(String message) {
        super(message);
    }

    public e_2(String message, Throwable cause) {
        super(message, cause);
    }
}
