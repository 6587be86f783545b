package com.telmerex.mobile.sdk.exception;


import com.telmerex.mobile.sdk.ble.AttError;

public class AttErrorException extends SdkException {
    /**
     * Set only by the AttError constructor; the other two constructors leave it null.
     */
    public AttError attError;

    public AttErrorException(AttError attError2) {
        super(new StringBuilder("ATT Error:").append(attError2.toString()).toString());
        this.attError = attError2;
    }

    public AttErrorException(String str) {
        super(str);
    }

    public AttErrorException(Throwable th) {
        super(th);
    }
}
