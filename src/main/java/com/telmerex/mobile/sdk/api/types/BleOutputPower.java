package com.telmerex.mobile.sdk.api.types;

/**
 * BLE advertising power the app can choose.
 */
public enum BleOutputPower {
    LOW,
    MEDIUM,
    HIGH,
    ULTRALOW
}
