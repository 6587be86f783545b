package com.telmerex.mobile.sdk.a1;

import app.error.Result2;

import com.telmerex.mobile.sdk.core.SdkException;
import com.telmerex.mobile.sdk.core.SdkStatus;
import com.telmerex.mobile.sdk.plugins.PluginErrorCode;

/**
 * A reader plugin operation failed; the status is a PLUGIN_ERROR with the plugin's code.
 */
public class PluginOperationException extends SdkException {

    public PluginOperationException(PluginErrorCode code, String message) {
        super(new SdkStatus(SdkStatus.SdkStatusCode.PLUGIN_ERROR, new Result2(code.getCode(), message)));
    }
}
