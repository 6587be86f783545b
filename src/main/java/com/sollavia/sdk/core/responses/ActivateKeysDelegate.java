package com.sollavia.sdk.core.responses;

import com.sollavia.sdk.domain.response.SollaviaResponse;

/**
 * Told once for each key whose activation failed.
 */
public interface ActivateKeysDelegate {
    void activateKeysComplete(SollaviaResponse response);
}
