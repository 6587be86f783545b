package com.telmerex.mobile.sdk.c0;

/**
 * Settings the core hands to the reader plugin (PluginBridgeImpl.setProperty).
 */
public enum PluginProperty {
    DEVICE_ID,
    POWER_LEVEL,
    RSSI,
    SDK_VERSION
}
