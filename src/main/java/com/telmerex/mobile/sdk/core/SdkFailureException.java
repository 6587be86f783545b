package com.telmerex.mobile.sdk.core;

/**
 * Contains the implementation of a failure subexception of the sdk exceptions.
 *
 */
public final class SdkFailureException extends SdkException {

    // constructor
    public SdkFailureException(SdkStatus status) {
        // The class is final, so this failure type cannot be subclassed further.
        super(status);
    }

    // constructor
    public SdkFailureException(SdkStatus status, Throwable throwable) {
        super(status, throwable);
    }

}
