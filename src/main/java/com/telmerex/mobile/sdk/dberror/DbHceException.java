/*
 * Wraps a cause as an HceException, so HCE handlers also catch database failures.
 */
package com.telmerex.mobile.sdk.dberror;

import com.telmerex.mobile.sdk.hce.HceException;

public class DbHceException extends HceException {
    public DbHceException(Throwable cause) {
        super(cause);
    }
}
