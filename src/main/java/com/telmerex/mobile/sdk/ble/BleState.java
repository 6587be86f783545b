package com.telmerex.mobile.sdk.ble;

/**
 * State of the BLE library: radio, GATT server, scanning or advertising, and the reader's connection.
 */
public enum BleState {
    BleStateUnknown,
    BleStateWaitForRadio,
    BleStateBleAdapterReady,
    BleStateInitDone,
    BleStateIdle,
    BleStateScanning,
    BleStateAdvertising,
    BleStateConnecting,
    BleStateConnected,
    BleStateDisconnecting,
    BleStateDisconnected,
    BleStateDisabled,
    BleStateReset,
    BleStateTurningOff,
    BleStateTurningOffForced,
    BleStateErrorGattServerNotFound,
    BleStateErrorNotSupported,
    BleStateErrorNotActivated,
    BleStateErrorGeneral
}
