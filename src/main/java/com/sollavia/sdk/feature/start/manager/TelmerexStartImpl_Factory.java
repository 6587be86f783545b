/*
 * Implements Dagger's Factory interface through its single get method.
 */
package com.sollavia.sdk.feature.start.manager;

import dagger.internal.Factory;

public final class TelmerexStartImpl_Factory implements Factory {
  @Override
  public Object get() {
    throw null;
  }
}
