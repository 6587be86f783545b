/*
 * Exception built from an SdkStatus, passed straight to SdkException's constructor.
 */
package com.telmerex.mobile.sdk.table;

import com.telmerex.mobile.sdk.core.SdkException;
import com.telmerex.mobile.sdk.core.SdkStatus;

public class TableHandle extends SdkException {
    public TableHandle(SdkStatus status) {
        super(status);
    }
}
