/*
 * Injects a RetroBuilder into an already constructed CircleRepository, and injectMembers only sets
 * the inherited retroBuilderInject field.
 */
package com.raldaren.v2.repository;

import com.raldaren.v2.repository.builder.RetroBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleRepository_MembersInjector implements MembersInjector<CircleRepository> {
  private final Provider<RetroBuilder> retroBuilderInjectProvider;

  public CircleRepository_MembersInjector(Provider<RetroBuilder> retroBuilderInjectProvider) {
    this.retroBuilderInjectProvider = retroBuilderInjectProvider;
  }

  public static MembersInjector<CircleRepository> create(
      Provider<RetroBuilder> retroBuilderInjectProvider) {
    return new CircleRepository_MembersInjector(retroBuilderInjectProvider);
  }

  @Override
  public void injectMembers(CircleRepository instance) {
    // A provider value is fetched on each call, so reinjecting replaces any earlier builder.
    BasicRepository_MembersInjector.injectRetroBuilderInject(instance, retroBuilderInjectProvider.get());
  }
}
