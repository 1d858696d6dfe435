/*
 * Builds MovieRepository objects. get constructs one with no arguments, then sets its RetroBuilder
 * through the BasicRepository setter, so each call yields a new, fully injected instance.
 */
package com.raldaren.v2.repository;

import com.raldaren.v2.repository.builder.RetroBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MovieRepository_Factory implements Factory<MovieRepository> {
  private final Provider<RetroBuilder> retroBuilderInjectProvider;

  public MovieRepository_Factory(Provider<RetroBuilder> retroBuilderInjectProvider) {
    this.retroBuilderInjectProvider = retroBuilderInjectProvider;
  }

  @Override
  public MovieRepository get() {
    MovieRepository instance = new MovieRepository();
    BasicRepository_MembersInjector.injectRetroBuilderInject(instance, retroBuilderInjectProvider.get());
    return instance;
  }

  public static MovieRepository_Factory create(Provider<RetroBuilder> retroBuilderInjectProvider) {
    return new MovieRepository_Factory(retroBuilderInjectProvider);
  }

  /**
   * Returns a bare instance; the RetroBuilder field is left for the caller to inject.
   */
  public static MovieRepository newMovieRepository() {
    return new MovieRepository();
  }
}
