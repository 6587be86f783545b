package com.sollavia.sdk.core.responses;

/**
 * Handed to AccessInteractor.synchronize.
 */
public interface SynchronizeDelegate {
}
