package com.sollavia.sdk.feature.start.manager;

import di.Factory;

public final class TelmerexStartImpl_Factory implements Factory {
  @Override
  public Object get() {
    throw null;
  }
}
