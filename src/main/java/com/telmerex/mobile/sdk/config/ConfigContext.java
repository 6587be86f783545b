/*
 * Carries an SdkStatus as a checked exception, exposing from getStatus the status field that
 * StatusException holds.
 */
package com.telmerex.mobile.sdk.config;

import com.telmerex.mobile.sdk.core.SdkStatus;
import com.telmerex.mobile.sdk.statuses.StatusException;

public class ConfigContext extends StatusException {
    public ConfigContext(SdkStatus status) {
        super(status);
    }

    @Override
    public SdkStatus getStatus() {
        return this.status;
    }
}
