package com.telmerex.mobile.sdk.status;

import com.telmerex.mobile.sdk.core.SdkStatus;

/**
 * Re-declares the statuses-package exception in the status package with the same SdkStatus.
 */
public class StatusException extends com.telmerex.mobile.sdk.statuses.StatusException {
    public StatusException(SdkStatus sdkStatus) {
        super(sdkStatus);
    }

    /**
     * Keeps the cause's status when it is an SDK exception, else reports a general error.
     */
    public StatusException(Throwable cause) {
        super(cause instanceof com.telmerex.mobile.sdk.core.SdkException
                ? ((com.telmerex.mobile.sdk.core.SdkException) cause).getStatus()
                : app.codec.ByteCodec.createCoreErrorWithCause(com.telmerex.mobile.sdk.statuses.ResultCode.GENERAL_ERROR, "Error", cause), cause);
    }

    /**
     * Returns the status given at construction.
     */
    @Override
    public SdkStatus getStatus() {
        return this.status;
    }
}
