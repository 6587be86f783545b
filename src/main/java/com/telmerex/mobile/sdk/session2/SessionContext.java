/*
 * Carries an SdkStatus as a StatusException, returning from getStatus the status field the
 * superclass holds.
 */
package com.telmerex.mobile.sdk.session2;

import com.telmerex.mobile.sdk.core.SdkStatus;
import com.telmerex.mobile.sdk.statuses.StatusException;

public class SessionContext extends StatusException {
    public SessionContext(SdkStatus status) {
        super(status);
    }

    @Override
    public SdkStatus getStatus() {
        return this.status;
    }
}
