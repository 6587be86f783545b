/*
 * Provides Dagger's untyped Factory interface through one get method.
 */
package com.sollavia.sdk.feature.register.manager;

import dagger.internal.Factory;

public final class TelmerexRegisterImpl_Factory implements Factory {

    @Override
    public Object get() {
        throw null;
    }
}
