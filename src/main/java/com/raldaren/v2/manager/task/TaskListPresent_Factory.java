/*
 * Builds a TaskListPresent on each get call by constructing it with no arguments and then setting
 * its user repository and Application through BasePresent_MembersInjector.
 */
package com.raldaren.v2.manager.task;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskListPresent_Factory implements Factory<TaskListPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public TaskListPresent_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TaskListPresent get() {
    // Construction comes before field injection, so the presenter's constructor cannot use the
    // repository or the Application. Both are set only just before get returns.
    TaskListPresent instance = newTaskListPresent();
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static TaskListPresent_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new TaskListPresent_Factory(userRepositoryProvider, applicationProvider);
  }

  /**
   * Static entry point that constructs the presenter with no injected fields set.
   */
  public static TaskListPresent newTaskListPresent() {
    return new TaskListPresent();
  }
}
