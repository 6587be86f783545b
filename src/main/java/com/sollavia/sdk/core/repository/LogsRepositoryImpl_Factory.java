/*
 * Implements Dagger's Factory interface, exposing a single get method and no state.
 */
package com.sollavia.sdk.core.repository;

import dagger.internal.Factory;

public final class LogsRepositoryImpl_Factory implements Factory {
  @Override
  public Object get() {
    throw null;
  }
}
