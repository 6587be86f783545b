package com.telmerex.mobile.sdk.statuses;

import com.telmerex.mobile.sdk.core.SdkException;
import com.telmerex.mobile.sdk.core.SdkStatus;

/**
 * The {@code ErrorException} class represents an error.
 *
 */
public class ErrorException extends SdkException {

    // constructor
    public ErrorException(SdkStatus sdkStatus) {
        // Extends SdkException directly, not StatusException, so a catch of StatusException does
        // not catch it.
        super(sdkStatus);
    }

    // constructor
    public ErrorException(SdkStatus sdkStatus, Throwable cause) {
        super(sdkStatus, cause);
    }

    /**
     * Returns the instance of Sdk status.
     *
     * @return status.
     */
    @Override
    public SdkStatus getStatus() {
        // Returns the inherited public status field unchanged.
        return status;
    }

}
