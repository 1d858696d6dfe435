/*
 * Injects a RetroBuilder into an already constructed CinemaRepository, and injectMembers only sets
 * the inherited retroBuilderInject field.
 */
package com.raldaren.v2.repository;

import com.raldaren.v2.repository.builder.RetroBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CinemaRepository_MembersInjector implements MembersInjector<CinemaRepository> {
  private final Provider<RetroBuilder> retroBuilderInjectProvider;

  public CinemaRepository_MembersInjector(Provider<RetroBuilder> retroBuilderInjectProvider) {
    this.retroBuilderInjectProvider = retroBuilderInjectProvider;
  }

  public static MembersInjector<CinemaRepository> create(
      Provider<RetroBuilder> retroBuilderInjectProvider) {
    return new CinemaRepository_MembersInjector(retroBuilderInjectProvider);
  }

  @Override
  public void injectMembers(CinemaRepository instance) {
    // A provider value is fetched on each call, so reinjecting replaces any earlier builder.
    BasicRepository_MembersInjector.injectRetroBuilderInject(instance, retroBuilderInjectProvider.get());
  }
}
