/*
 * Implements Dagger's Factory interface through its single get method.
 */
package com.sollavia.sdk.feature.start.interactor;

import dagger.internal.Factory;

public final class StartInteractorImpl_Factory implements Factory {
  @Override
  public Object get() {
    throw null;
  }
}
