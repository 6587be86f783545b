/*
 * File key modes UNKNOWN, PLAIN and ENCRYPTED_MACED_FILE_KEYS, with no attached codes.
 */
package com.telmerex.mobile.sdk.types;

public enum FileKeyMode {
    UNKNOWN,
    PLAIN,
    ENCRYPTED_MACED_FILE_KEYS
}
