package com.telmerex.mobile.sdk.l0;

import com.telmerex.mobile.sdk.statuses.StatusException;
import com.telmerex.mobile.sdk.core.SdkStatus;

/**
 * Backend client (app.client.BackendClient) failure carrying the SDK status that describes it.
 */
public class a_2 extends StatusException {

    public a_2(SdkStatus status) {
        super(status);
    }

    public a_2(SdkStatus status, Throwable cause) {
        super(status, cause);
    }
}
