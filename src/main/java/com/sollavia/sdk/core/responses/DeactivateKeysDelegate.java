package com.sollavia.sdk.core.responses;

import com.sollavia.sdk.domain.response.SollaviaResponse;

/**
 * Told once for each key whose deactivation failed.
 */
public interface DeactivateKeysDelegate {
    void deActivateKeysComplete(SollaviaResponse response);
}
