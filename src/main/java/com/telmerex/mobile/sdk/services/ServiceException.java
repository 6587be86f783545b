/*
 * Service-package exception carrying an SdkStatus and, optionally, a cause. Both pass unchanged to
 * the matching SdkException constructors.
 */
package com.telmerex.mobile.sdk.services;

import com.telmerex.mobile.sdk.core.SdkException;
import com.telmerex.mobile.sdk.core.SdkStatus;

public class ServiceException extends SdkException {

    // constructor
    public ServiceException(SdkStatus sdkStatus) {
        super(sdkStatus);
    }

    // constructor
    public ServiceException(SdkStatus sdkStatus, Throwable cause) {
        super(sdkStatus, cause);
    }

}
