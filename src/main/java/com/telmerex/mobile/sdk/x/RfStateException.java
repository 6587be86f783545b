package com.telmerex.mobile.sdk.x;

import com.telmerex.mobile.sdk.core.SdkException;
import com.telmerex.mobile.sdk.core.SdkStatus;

/**
 * RF state (rfstate.RfState) failure carrying the SDK status that describes it.
 */
public class RfStateException extends SdkException {

    public RfStateException(SdkStatus status) {
        super(status);
    }

    public RfStateException(SdkStatus status, Throwable cause) {
        super(status, cause);
    }
}
