/*
 * Wraps AppModule.providesApplication$app_release as a Dagger Factory, letting the graph fetch the
 * Application from the module passed to the constructor.
 */
package com.raldaren.v2.base.inject;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesApplication$app_releaseFactory implements Factory<Application> {
  private final AppModule module;

  public AppModule_ProvidesApplication$app_releaseFactory(AppModule module) {
    this.module = module;
  }

  /**
   * This class keeps no cache: every get call asks the module again, and the null check below
   * rejects a null Application with a NullPointerException.
   */
  @Override
  public Application get() {
    return proxyProvidesApplication$app_release(module);
  }

  public static AppModule_ProvidesApplication$app_releaseFactory create(AppModule module) {
    return new AppModule_ProvidesApplication$app_releaseFactory(module);
  }

  public static Application proxyProvidesApplication$app_release(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.providesApplication$app_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
