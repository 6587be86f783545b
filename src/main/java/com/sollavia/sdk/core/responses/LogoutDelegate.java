package com.sollavia.sdk.core.responses;

import com.sollavia.sdk.domain.response.RegisterResponse;

/**
 * Told how the unregistration ended.
 */
public interface LogoutDelegate {
    void logoutDidComplete(RegisterResponse response);
}
