package com.telmerex.mobile.sdk.api.types;

/**
 * State of a radio interface as reported to the app.
 */
public enum RfInterfaceState {
    ACTIVATED,
    DEACTIVATED,
    NOT_SUPPORTED,
    NOT_HARDWARE_ENABLED,
    HARDWARE_ENABLED,
    UNKNOWN
}
