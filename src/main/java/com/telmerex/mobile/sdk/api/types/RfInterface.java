package com.telmerex.mobile.sdk.api.types;

/**
 * Radio interfaces the SDK can present a credential on.
 */
public enum RfInterface {
    BLE,
    NFC_HCE
}
