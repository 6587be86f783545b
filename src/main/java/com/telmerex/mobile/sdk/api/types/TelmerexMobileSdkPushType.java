package com.telmerex.mobile.sdk.api.types;

public enum TelmerexMobileSdkPushType {
    GCM,
    FCM
}
