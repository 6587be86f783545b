package com.telmerex.mobile.sdk.c1;

import com.telmerex.mobile.sdk.exception.SdkException;

/**
 * No BLE service with the id is offered.
 */
public class g_2 extends SdkException {

    public g_2(String message) {
        super(message);
    }

    public g_2(String message, Throwable cause) {
        super(message, cause);
    }
}
