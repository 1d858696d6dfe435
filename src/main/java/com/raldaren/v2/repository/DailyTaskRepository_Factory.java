/*
 * Builds DailyTaskRepository objects. get constructs one with no arguments, then sets its
 * RetroBuilder through the BasicRepository setter, so each call returns a new, fully injected
 * instance.
 */
package com.raldaren.v2.repository;

import com.raldaren.v2.repository.builder.RetroBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailyTaskRepository_Factory implements Factory<DailyTaskRepository> {
  private final Provider<RetroBuilder> retroBuilderInjectProvider;

  public DailyTaskRepository_Factory(Provider<RetroBuilder> retroBuilderInjectProvider) {
    this.retroBuilderInjectProvider = retroBuilderInjectProvider;
  }

  @Override
  public DailyTaskRepository get() {
    DailyTaskRepository instance = new DailyTaskRepository();
    BasicRepository_MembersInjector.injectRetroBuilderInject(instance, retroBuilderInjectProvider.get());
    return instance;
  }

  public static DailyTaskRepository_Factory create(
      Provider<RetroBuilder> retroBuilderInjectProvider) {
    return new DailyTaskRepository_Factory(retroBuilderInjectProvider);
  }

  /**
   * Returns an instance without its RetroBuilder; a caller using this must inject that field
   * itself.
   */
  public static DailyTaskRepository newDailyTaskRepository() {
    return new DailyTaskRepository();
  }
}
