/*
 * Dagger factory for TelmerexAccessImpl; its get() throws instead of building an instance.
 */
package com.sollavia.sdk.feature.access.manager;

import dagger.internal.Factory;

public final class TelmerexAccessImpl_Factory implements Factory {
  @Override
  public Object get() {
    throw null;
  }
}
