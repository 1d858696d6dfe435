/*
 * Builds LocalRepository objects. The Application from the first provider goes to the constructor,
 * and the RetroBuilder is then set through the BasicRepository setter, so get returns a new, fully
 * injected instance each call.
 */
package com.raldaren.v2.repository;

import android.app.Application;

import com.raldaren.v2.repository.builder.RetroBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalRepository_Factory implements Factory<LocalRepository> {
  private final Provider<Application> mContextProvider;

  private final Provider<RetroBuilder> retroBuilderInjectProvider;

  public LocalRepository_Factory(Provider<Application> mContextProvider,
      Provider<RetroBuilder> retroBuilderInjectProvider) {
    this.mContextProvider = mContextProvider;
    this.retroBuilderInjectProvider = retroBuilderInjectProvider;
  }

  @Override
  public LocalRepository get() {
    // The constructor needs the Application, so the field write can only follow once the instance
    // exists.
    LocalRepository instance = new LocalRepository(mContextProvider.get());
    BasicRepository_MembersInjector.injectRetroBuilderInject(instance, retroBuilderInjectProvider.get());
    return instance;
  }

  public static LocalRepository_Factory create(Provider<Application> mContextProvider,
      Provider<RetroBuilder> retroBuilderInjectProvider) {
    return new LocalRepository_Factory(mContextProvider, retroBuilderInjectProvider);
  }

  /**
   * Skips field injection entirely, so a caller using this must set the RetroBuilder itself.
   */
  public static LocalRepository newLocalRepository(Application mContext) {
    return new LocalRepository(mContext);
  }
}
