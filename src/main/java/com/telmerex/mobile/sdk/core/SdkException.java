package com.telmerex.mobile.sdk.core;

/**
 * Contains the implementation of a abstract exception for all sdk exceptions.
 *
 */
public abstract class SdkException extends Exception {

    /**
     * Instance of Sdk status<br>.
     */
    public SdkStatus status;

    // constructor
    public SdkException(SdkStatus status) {
        // No message or cause; getMessage() is null unless the status is reported separately.
        super();
        this.status = status;
    }

    // constructor
    public SdkException(SdkStatus status, Throwable throwable) {
        // Exception(Throwable) takes its message from the cause's toString().
        super(throwable);
        this.status = status;
    }

    /**
     * Returns the instance of Sdk status.
     *
     * @return status.
     */
    public SdkStatus getStatus() {
        // The field is public and may be null if a null status was passed.
        return status;
    }

}
