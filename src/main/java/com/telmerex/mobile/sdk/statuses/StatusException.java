package com.telmerex.mobile.sdk.statuses;

import com.telmerex.mobile.sdk.core.SdkException;
import com.telmerex.mobile.sdk.core.SdkStatus;

/**
 * The {@code StatusException} class represents a status.
 *
 */
public class StatusException extends SdkException {

    // constructor
    public StatusException(SdkStatus sdkStatus) {
        // Base for FailureException, PluginStatusException and EngineException, so catching
        // StatusException also catches those.
        super(sdkStatus);
    }

    // constructor
    public StatusException(SdkStatus sdkStatus, Throwable cause) {
        super(sdkStatus, cause);
    }

    /**
     * Returns the instance of Sdk status.
     *
     * @return status.
     */
    @Override
    public SdkStatus getStatus() {
        // Returns the inherited public status field, which callers can reassign after
        // construction.
        return status;
    }

}
