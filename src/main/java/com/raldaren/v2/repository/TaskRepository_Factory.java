/*
 * Builds TaskRepository objects. get constructs one with no arguments, then sets its RetroBuilder
 * through the BasicRepository setter, so each call returns a new, fully injected instance.
 */
package com.raldaren.v2.repository;

import com.raldaren.v2.repository.builder.RetroBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskRepository_Factory implements Factory<TaskRepository> {
  private final Provider<RetroBuilder> retroBuilderInjectProvider;

  public TaskRepository_Factory(Provider<RetroBuilder> retroBuilderInjectProvider) {
    this.retroBuilderInjectProvider = retroBuilderInjectProvider;
  }

  @Override
  public TaskRepository get() {
    TaskRepository instance = new TaskRepository();
    BasicRepository_MembersInjector.injectRetroBuilderInject(instance, retroBuilderInjectProvider.get());
    return instance;
  }

  public static TaskRepository_Factory create(Provider<RetroBuilder> retroBuilderInjectProvider) {
    return new TaskRepository_Factory(retroBuilderInjectProvider);
  }

  /**
   * Returns an instance without its RetroBuilder; a caller using this must inject that field
   * itself.
   */
  public static TaskRepository newTaskRepository() {
    return new TaskRepository();
  }
}
