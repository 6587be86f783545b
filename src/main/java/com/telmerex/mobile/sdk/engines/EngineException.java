/*
 * Engine-package exception. The constructor passes the SdkStatus up to StatusException, and
 * getStatus returns that same stored status.
 */
package com.telmerex.mobile.sdk.engines;

import com.telmerex.mobile.sdk.core.SdkStatus;
import com.telmerex.mobile.sdk.statuses.StatusException;

public class EngineException extends StatusException {

    // constructor
    public EngineException(SdkStatus sdkStatus) {
        super(sdkStatus);
    }

    /**
     * Returns the status.
     *
     * @return status.
     */
    @Override
    public SdkStatus getStatus() {
        return status;
    }

}
