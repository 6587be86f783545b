package com.telmerex.mobile.sdk.l0;

import com.telmerex.mobile.sdk.statuses.StatusException;
import com.telmerex.mobile.sdk.core.SdkStatus;

/**
 * Backend client (app.client.BackendClient) failure carrying the SDK status that describes it.
 */
public class BackendClientException extends StatusException {

    public BackendClientException(SdkStatus status) {
        super(status);
    }

    public BackendClientException(SdkStatus status, Throwable cause) {
        super(status, cause);
    }
}
