package com.telmerex.mobile.sdk.file;

/**
 * Plugin a credential file is meant for; PL1 is the reader plugin (BLE and HCE).
 */
public enum TargetPlugin {
    PL1,
    unknown
}
