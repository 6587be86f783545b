package com.telmerex.mobile.sdk.p0;

import com.telmerex.mobile.sdk.core.SdkException;
import com.telmerex.mobile.sdk.core.SdkStatus;

/**
 * Reader plugin connector failure carrying the SDK status that describes it.
 */
public class a_2 extends SdkException {

    public a_2(SdkStatus status) {
        super(status);
    }

    public a_2(SdkStatus status, Throwable cause) {
        super(status, cause);
    }
}
