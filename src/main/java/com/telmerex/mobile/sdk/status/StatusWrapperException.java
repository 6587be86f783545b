/*
 * Status-carrying exception that passes an SdkStatus, and optionally a cause, to its parent;
 * getStatus returns the parent's status field.
 */
package com.telmerex.mobile.sdk.status;

import com.telmerex.mobile.sdk.core.SdkStatus;

public class StatusWrapperException extends com.telmerex.mobile.sdk.statuses.StatusException {
    public StatusWrapperException(SdkStatus sdkStatus, Throwable cause) {
        super(sdkStatus, cause);
    }

    public StatusWrapperException(SdkStatus sdkStatus) {
        super(sdkStatus);
    }

    @Override
    public SdkStatus getStatus() {
        return this.status;
    }
}
