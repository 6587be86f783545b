/*
 * Implements Dagger's Factory interface, exposing a single get method and no state.
 */
package com.sollavia.sdk.core.local.logsdb.dao;

import dagger.internal.Factory;

public final class LogInfoDao_Factory implements Factory {
  @Override
  public Object get() {
    throw null;
  }
}
