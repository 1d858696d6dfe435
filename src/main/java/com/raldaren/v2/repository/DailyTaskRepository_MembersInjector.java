/*
 * Injects a RetroBuilder into an already constructed DailyTaskRepository, and injectMembers only
 * sets the inherited retroBuilderInject field.
 */
package com.raldaren.v2.repository;

import com.raldaren.v2.repository.builder.RetroBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DailyTaskRepository_MembersInjector implements MembersInjector<DailyTaskRepository> {
  private final Provider<RetroBuilder> retroBuilderInjectProvider;

  public DailyTaskRepository_MembersInjector(Provider<RetroBuilder> retroBuilderInjectProvider) {
    this.retroBuilderInjectProvider = retroBuilderInjectProvider;
  }

  public static MembersInjector<DailyTaskRepository> create(
      Provider<RetroBuilder> retroBuilderInjectProvider) {
    return new DailyTaskRepository_MembersInjector(retroBuilderInjectProvider);
  }

  @Override
  public void injectMembers(DailyTaskRepository instance) {
    // A provider value is fetched on each call, so reinjecting replaces any earlier builder.
    BasicRepository_MembersInjector.injectRetroBuilderInject(instance, retroBuilderInjectProvider.get());
  }
}
