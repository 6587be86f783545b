/*
 * Core-package exception that carries an SdkStatus and, optionally, a cause. Both go straight to
 * the matching SdkException constructors.
 */
package com.telmerex.mobile.sdk.errors2;

import com.telmerex.mobile.sdk.core.SdkException;
import com.telmerex.mobile.sdk.core.SdkStatus;

public class CoreException extends SdkException {

    // constructor
    public CoreException(SdkStatus sdkStatus) {
        super(sdkStatus);
    }

    // constructor
    public CoreException(SdkStatus sdkStatus, Throwable cause) {
        super(sdkStatus, cause);
    }

}
