package com.telmerex.mobile.sdk.ble;

/**
 * BLE role of the phone: Master scans for and connects to the reader (central), Slave advertises and lets the reader connect (peripheral).
 */
public enum BleLibMode {
    BleLibModeMaster,
    BleLibModeSlave
}
