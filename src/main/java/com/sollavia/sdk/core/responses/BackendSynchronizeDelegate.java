package com.sollavia.sdk.core.responses;

import com.sollavia.sdk.domain.response.BackendSynchronizationResponse;

/**
 * Told how a synchronization with the backend ended.
 */
public interface BackendSynchronizeDelegate {
    void synchronizeComplete(BackendSynchronizationResponse response);
}
