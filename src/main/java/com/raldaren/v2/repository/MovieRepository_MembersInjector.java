/*
 * Injects a RetroBuilder into an already constructed MovieRepository, and injectMembers only sets
 * the inherited retroBuilderInject field.
 */
package com.raldaren.v2.repository;

import com.raldaren.v2.repository.builder.RetroBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MovieRepository_MembersInjector implements MembersInjector<MovieRepository> {
  private final Provider<RetroBuilder> retroBuilderInjectProvider;

  public MovieRepository_MembersInjector(Provider<RetroBuilder> retroBuilderInjectProvider) {
    this.retroBuilderInjectProvider = retroBuilderInjectProvider;
  }

  public static MembersInjector<MovieRepository> create(
      Provider<RetroBuilder> retroBuilderInjectProvider) {
    return new MovieRepository_MembersInjector(retroBuilderInjectProvider);
  }

  @Override
  public void injectMembers(MovieRepository instance) {
    // A provider value is fetched on each call, so reinjecting replaces any earlier builder.
    BasicRepository_MembersInjector.injectRetroBuilderInject(instance, retroBuilderInjectProvider.get());
  }
}
