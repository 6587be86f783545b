package com.telmerex.mobile.sdk.ble;

/**
 * State of one GATT service the phone offers to readers.
 */
public enum ServiceState {
    ServiceStateInit,
    ServiceStateAdded,
    ServiceStateEnabling,
    ServiceStateEnabled,
    ServiceStateEnabled_BLE_not_ready,
    ServiceStateDisabled
}
