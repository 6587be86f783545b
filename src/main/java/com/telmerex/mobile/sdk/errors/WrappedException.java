/*
 * BaseException carrying only a cause; its message is the cause's toString.
 */
package com.telmerex.mobile.sdk.errors;

public class WrappedException extends BaseException {
    public WrappedException(Throwable cause) {
        super(cause);
    }
}
