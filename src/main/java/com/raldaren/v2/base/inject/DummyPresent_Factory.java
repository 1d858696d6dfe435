/*
 * Builds DummyPresent instances for Dagger using its no-argument constructor.
 */
package com.raldaren.v2.base.inject;

import dagger.internal.Factory;

public final class DummyPresent_Factory implements
    Factory<DummyPresent> {
  /**
   * The factory holds no state, so create returns this one shared instance, while get still builds
   * a new DummyPresent on every call.
   */
  private static final DummyPresent_Factory INSTANCE = new DummyPresent_Factory();

  @Override
  public DummyPresent get() {
    return new DummyPresent();
  }

  public static DummyPresent_Factory create() {
    return INSTANCE;
  }

  /** Proxies {@link DummyPresent#DummyPresent()}. */
  public static DummyPresent newDummyPresent() {
    return new DummyPresent();
  }
}
