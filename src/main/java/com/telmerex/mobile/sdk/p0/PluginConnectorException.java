package com.telmerex.mobile.sdk.p0;

import com.telmerex.mobile.sdk.core.SdkException;
import com.telmerex.mobile.sdk.core.SdkStatus;

/**
 * Reader plugin connector failure carrying the SDK status that describes it.
 */
public class PluginConnectorException extends SdkException {

    public PluginConnectorException(SdkStatus status) {
        super(status);
    }

    public PluginConnectorException(SdkStatus status, Throwable cause) {
        super(status, cause);
    }
}
