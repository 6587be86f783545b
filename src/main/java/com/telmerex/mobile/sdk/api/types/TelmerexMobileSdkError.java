package com.telmerex.mobile.sdk.api.types;

/**
 * Which SDK operation a status belongs to; OK when it succeeded.
 */
public enum TelmerexMobileSdkError {
    OK,
    GENERAL_ERROR,
    REGISTRATION_FAILED,
    UNREGISTER_FAILED,
    SYNCHRONIZE_FAILED,
    REQUEST_ADD_FILE_FAILED,
    ACTIVATE_RF_INTERFACE_FAILED,
    DEACTIVATE_RF_INTERFACE_FAILED,
    ACTIVATE_FILE_FAILED,
    DEACTIVATE_FILE_FAILED,
    LC_MESSAGE_SEND_FAILED,
    LC_MESSAGE_TO_BACKEND_FAILED
}
