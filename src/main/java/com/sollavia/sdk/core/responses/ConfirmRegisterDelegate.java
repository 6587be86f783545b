package com.sollavia.sdk.core.responses;

import com.sollavia.sdk.domain.response.RegisterResponse;

/**
 * Told how the confirmation of a registration ended.
 */
public interface ConfirmRegisterDelegate {
    void confirmRegisterComplete(RegisterResponse response);
}
