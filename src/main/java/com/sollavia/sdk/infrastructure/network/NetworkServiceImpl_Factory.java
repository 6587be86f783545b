/*
 * Implements Dagger's Factory interface through its single get method.
 */
package com.sollavia.sdk.infrastructure.network;

import dagger.internal.Factory;

public final class NetworkServiceImpl_Factory implements Factory {
  @Override
  public Object get() {
    throw null;
  }
}
