package com.sollavia.sdk.core.responses;

import com.sollavia.sdk.domain.response.RegisterResponse;

/**
 * Told how the start of a registration ended.
 */
public interface InitRegisterDelegate {
    void initRegisterComplete(RegisterResponse response);
}
