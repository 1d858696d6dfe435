/*
 * Injects a RetroBuilder into an already constructed CommonRepository, and injectMembers only sets
 * the inherited retroBuilderInject field.
 */
package com.raldaren.v2.repository;

import com.raldaren.v2.repository.builder.RetroBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonRepository_MembersInjector implements MembersInjector<CommonRepository> {
  private final Provider<RetroBuilder> retroBuilderInjectProvider;

  public CommonRepository_MembersInjector(Provider<RetroBuilder> retroBuilderInjectProvider) {
    this.retroBuilderInjectProvider = retroBuilderInjectProvider;
  }

  public static MembersInjector<CommonRepository> create(
      Provider<RetroBuilder> retroBuilderInjectProvider) {
    return new CommonRepository_MembersInjector(retroBuilderInjectProvider);
  }

  @Override
  public void injectMembers(CommonRepository instance) {
    // A provider value is fetched on each call, so reinjecting replaces any earlier builder.
    BasicRepository_MembersInjector.injectRetroBuilderInject(instance, retroBuilderInjectProvider.get());
  }
}
