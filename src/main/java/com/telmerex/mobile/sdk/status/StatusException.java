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
     * Returns the status given at construction.
     */
    @Override
    public SdkStatus getStatus() {
        return this.status;
    }
}
