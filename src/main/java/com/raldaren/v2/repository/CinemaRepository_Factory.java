/*
 * Builds CinemaRepository objects. get constructs one with no arguments, then sets its
 * RetroBuilder through the BasicRepository setter, so each call yields a new, fully injected
 * instance.
 */
package com.raldaren.v2.repository;

import com.raldaren.v2.repository.builder.RetroBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CinemaRepository_Factory implements Factory<CinemaRepository> {
  private final Provider<RetroBuilder> retroBuilderInjectProvider;

  public CinemaRepository_Factory(Provider<RetroBuilder> retroBuilderInjectProvider) {
    this.retroBuilderInjectProvider = retroBuilderInjectProvider;
  }

  @Override
  public CinemaRepository get() {
    CinemaRepository instance = new CinemaRepository();
    BasicRepository_MembersInjector.injectRetroBuilderInject(instance, retroBuilderInjectProvider.get());
    return instance;
  }

  public static CinemaRepository_Factory create(
      Provider<RetroBuilder> retroBuilderInjectProvider) {
    return new CinemaRepository_Factory(retroBuilderInjectProvider);
  }

  /**
   * Returns a bare instance; the RetroBuilder field is left for the caller to inject.
   */
  public static CinemaRepository newCinemaRepository() {
    return new CinemaRepository();
  }
}
