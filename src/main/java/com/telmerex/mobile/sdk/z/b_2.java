package com.telmerex.mobile.sdk.z;

import com.telmerex.mobile.sdk.core.SdkException;
import com.telmerex.mobile.sdk.core.SdkStatus;

/**
 * Reader plugin bridge (plugin.PluginBridgeImpl) failure carrying the SDK status that describes it.
 */
public class b_2 extends SdkException {

    public b_2(SdkStatus status) {
        super(status);
    }

    public b_2(SdkStatus status, Throwable cause) {
        super(status, cause);
    }
}
