package com.telmerex.mobile.sdk.o0;

/**
 * Operating system of the phone, as the backend requests name it.
 */
public enum DeviceOs {
    NONE,
    ANDROID,
    IOS
}
