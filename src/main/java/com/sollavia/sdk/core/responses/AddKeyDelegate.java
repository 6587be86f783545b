package com.sollavia.sdk.core.responses;

import com.sollavia.sdk.domain.response.AddKeyResponse;

/**
 * Told each step of a key request: sent, then added or rejected, or the error.
 */
public interface AddKeyDelegate {
    void addKeyComplete(AddKeyResponse response);
}
