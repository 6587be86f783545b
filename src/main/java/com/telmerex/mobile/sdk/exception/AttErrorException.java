/*
 * SdkException that can carry an AttError. Only the AttError constructor sets the field, and it
 * builds the message as "ATT Error:" followed by the error's text.
 */
package com.telmerex.mobile.sdk.exception;


import com.telmerex.mobile.sdk.ble.AttError;

public class AttErrorException extends SdkException {
    public AttError attError;

    public AttErrorException(AttError attError) {
        super(new StringBuilder("ATT Error:").append(attError.toString()).toString());
        this.attError = attError;
    }

    public AttErrorException(String message) {
        super(message);
    }

    public AttErrorException(Throwable cause) {
        super(cause);
    }
}
