/*
 * Injects a RetroBuilder into an already constructed TaskRepository, and injectMembers only sets
 * the inherited retroBuilderInject field.
 */
package com.raldaren.v2.repository;

import com.raldaren.v2.repository.builder.RetroBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskRepository_MembersInjector implements MembersInjector<TaskRepository> {
  private final Provider<RetroBuilder> retroBuilderInjectProvider;

  public TaskRepository_MembersInjector(Provider<RetroBuilder> retroBuilderInjectProvider) {
    this.retroBuilderInjectProvider = retroBuilderInjectProvider;
  }

  public static MembersInjector<TaskRepository> create(
      Provider<RetroBuilder> retroBuilderInjectProvider) {
    return new TaskRepository_MembersInjector(retroBuilderInjectProvider);
  }

  @Override
  public void injectMembers(TaskRepository instance) {
    // A provider value is fetched on each call, so reinjecting replaces any earlier builder.
    BasicRepository_MembersInjector.injectRetroBuilderInject(instance, retroBuilderInjectProvider.get());
  }
}
