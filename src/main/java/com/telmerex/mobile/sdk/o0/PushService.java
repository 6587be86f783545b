package com.telmerex.mobile.sdk.o0;

/**
 * Push service of the phone, as the backend requests name it.
 */
public enum PushService {
    NONE,
    GCM,
    FCM
}
