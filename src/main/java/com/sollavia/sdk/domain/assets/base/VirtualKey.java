package com.sollavia.sdk.domain.assets.base;

/**
 * A key an app can pick for activation; the id is what the access part matches keys by.
 */
public abstract class VirtualKey {

    public abstract String getId();
}
