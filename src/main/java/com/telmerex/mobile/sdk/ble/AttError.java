package com.telmerex.mobile.sdk.ble;

/**
 * ATT error codes the GATT server answers failed requests with.
 */
public enum AttError {
    AttErrorInvalidHandle(0x01),
    AttErrorWriteNotPermitted(0x03),
    AttErrorInvalidOffset(0x07),
    AttErrorInsufficientResources(0x11);

    private final int code;

    AttError(int code) {
        this.code = code;
    }

    /** The ATT error code sent to the reader. */
    public int getCode() {
        return code;
    }
}
