package com.telmerex.mobile.sdk.ble;

/**
 * State of the phone's Bluetooth adapter.
 */
public enum BleAdapterState {
    BleAdapterStateUnknown,
    BleAdapterStateTurningOn,
    BleAdapterStateOn,
    BleAdapterStateTurningOff,
    BleAdapterStateOff
}
