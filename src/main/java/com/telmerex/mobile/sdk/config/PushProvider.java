/*
 * Push providers, each with a fixed integer code from getCode: UNKNOWN is 0, GCM 1, FCM 2.
 */
package com.telmerex.mobile.sdk.config;

public enum PushProvider {
    UNKNOWN(0),
    GCM(1),
    FCM(2);
    
    private int code;

    private PushProvider(int code) {
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }
}
