package com.telmerex.mobile.sdk.ble;

/**
 * Advertising power of the BLE library.
 */
public enum BlePowerLevel {
    BleLibPowerLevelHigh,
    BleLibPowerLevelMedium,
    BleLibPowerLevelLow,
    BleLibPowerLevelUltraLow
}
