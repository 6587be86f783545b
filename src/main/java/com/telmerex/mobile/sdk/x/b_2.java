package com.telmerex.mobile.sdk.x;

import com.telmerex.mobile.sdk.core.SdkException;
import com.telmerex.mobile.sdk.core.SdkStatus;

/**
 * RF state (rfstate.RfState) failure carrying the SDK status that describes it.
 */
public class b_2 extends SdkException {

    public b_2(SdkStatus status) {
        super(status);
    }

    public b_2(SdkStatus status, Throwable cause) {
        super(status, cause);
    }
}
