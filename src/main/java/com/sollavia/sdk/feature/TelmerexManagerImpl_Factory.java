/*
 * Dagger Factory declared for TelmerexManagerImpl, with get as its only method.
 */
package com.sollavia.sdk.feature;

import dagger.internal.Factory;

public final class TelmerexManagerImpl_Factory implements Factory {

    @Override
    public Object get() {
        throw null;
    }
}
