package com.telmerex.mobile.sdk.exception;

/**
 * Checked base for the message-based SDK errors such as ConfigException and ValidationException.
 */
public class SdkException extends Exception {
    public SdkException(String str) {
        super(str);
    }

    public SdkException(Throwable th) {
        super(th);
    }

    public SdkException(String str, Throwable th) {
        super(str, th);
    }
}
