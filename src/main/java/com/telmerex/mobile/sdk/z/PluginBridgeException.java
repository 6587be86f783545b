package com.telmerex.mobile.sdk.z;

import com.telmerex.mobile.sdk.core.SdkException;
import com.telmerex.mobile.sdk.core.SdkStatus;

/**
 * Reader plugin bridge (plugin.PluginBridgeImpl) failure carrying the SDK status that describes it.
 */
public class PluginBridgeException extends SdkException {

    public PluginBridgeException(SdkStatus status) {
        super(status);
    }

    public PluginBridgeException(SdkStatus status, Throwable cause) {
        super(status, cause);
    }
}
