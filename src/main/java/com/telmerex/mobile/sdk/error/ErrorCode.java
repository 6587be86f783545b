package com.telmerex.mobile.sdk.error;

/**
 * Reason codes of backend errors (SdkStatusCode.BACKEND_ERROR). The numbers are the ones
 * ErrorMapper reads back from a status reason.
 */
public enum ErrorCode {
    OK(0),
    GENERAL_ERROR(1),
    INVALID_BACKEND_PARAMETERS(10),
    UNKNOWN_OPERATION(20),
    INVALID_RESPONSE(21),
    HTTP_NETWORK_PROBLEM(30),
    HTTP_TIMEOUT(31),
    HTTP_SSL_PROBLEM(32),
    HTTP_SSL_PINNING(33);

    private final int code;

    ErrorCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
