/*
 * Platform kinds, each paired with a fixed integer code that getCode returns, UNKNOWN being 0.
 */
package com.telmerex.mobile.sdk.config;

public enum PlatformType {
    UNKNOWN(0),
    ANDROID(1),
    IOS(2);
    
    private int code;

    private PlatformType(int code) {
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }
}
