package com.telmerex.mobile.sdk.api.exception;

import app.telmerex.neon.SdkStatus;

/**
 * Thrown by the SDK's public API; d holds the status of the failed operation.
 */
public class TelmerexMobileSdkException extends Exception {
    public final SdkStatus d;

    public TelmerexMobileSdkException(SdkStatus status) {
        super(String.valueOf(status));
        this.d = status;
    }
}
