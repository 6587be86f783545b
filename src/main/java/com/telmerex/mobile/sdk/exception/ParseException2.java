/*
 * Checked exception with a message only, outside the SdkException hierarchy.
 */
package com.telmerex.mobile.sdk.exception;

public class ParseException2 extends Exception {
    public ParseException2(String message) {
        super(message);
    }
}
