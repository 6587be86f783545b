package com.telmerex.mobile.sdk.api.types;

/**
 * How a message to a reader is protected: sent as is, or encrypted and MACed with the file keys.
 */
public enum LcMessageMode {
    PLAIN,
    ENCRYPTED_MACED_FILE_KEYS
}
