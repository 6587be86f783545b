package com.sollavia.sdk.infrastructure.network;

/**
 * Tells whether the phone has a network connection.
 */
public interface NetworkService {
    boolean isConnected();
}
