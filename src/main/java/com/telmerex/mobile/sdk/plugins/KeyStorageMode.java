package com.telmerex.mobile.sdk.plugins;

/**
 * No numeric codes here, so any persisted form depends on name() or ordinal().
 */
public enum KeyStorageMode {
    PLAIN,      // keys are stored in plain
    ENCRYPTED_MACED_FILE_KEYS // file keys are encrypted and MACed
}
