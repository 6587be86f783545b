package com.telmerex.mobile.sdk.ble;

/**
 * Whether a reader is connected to the GATT server.
 */
public enum BleConnectionState {
    BleConnectionStateConnected,
    BleConnectionStateDisconnected
}
