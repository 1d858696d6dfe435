/*
 * Injects a RetroBuilder into an already constructed LocalRepository. The Application is a
 * constructor argument, so injectMembers only sets the inherited retroBuilderInject field.
 */
package com.raldaren.v2.repository;

import com.raldaren.v2.repository.builder.RetroBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocalRepository_MembersInjector implements MembersInjector<LocalRepository> {
  private final Provider<RetroBuilder> retroBuilderInjectProvider;

  public LocalRepository_MembersInjector(Provider<RetroBuilder> retroBuilderInjectProvider) {
    this.retroBuilderInjectProvider = retroBuilderInjectProvider;
  }

  public static MembersInjector<LocalRepository> create(
      Provider<RetroBuilder> retroBuilderInjectProvider) {
    return new LocalRepository_MembersInjector(retroBuilderInjectProvider);
  }

  @Override
  public void injectMembers(LocalRepository instance) {
    // A provider value is fetched on each call, so reinjecting replaces any earlier builder.
    BasicRepository_MembersInjector.injectRetroBuilderInject(instance, retroBuilderInjectProvider.get());
  }
}
