package com.telmerex.mobile.sdk.ble;

/**
 * Access a GATT characteristic grants the reader.
 */
public enum BleAccess {
    BleAccessReadOnly,
    BleAccessWriteOnly,
    BleAccessReadWrite,
    BleAccessNotSet
}
