package com.sollavia.sdk.core.responses;

/**
 * Kept by AccessInteractor for access events.
 */
public interface AccessDelegate {
}
