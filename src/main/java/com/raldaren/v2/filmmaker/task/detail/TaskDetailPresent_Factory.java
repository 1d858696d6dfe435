/*
 * Supplies TaskDetailPresent instances: get() calls the no-argument constructor, then sets the
 * user repository and application through the base presenter's injector.
 */
package com.raldaren.v2.filmmaker.task.detail;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskDetailPresent_Factory implements Factory<TaskDetailPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public TaskDetailPresent_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TaskDetailPresent get() {
    // Each get() makes a new presenter and fills both fields before returning it, so no caller
    // receives one without them.
    TaskDetailPresent instance = newTaskDetailPresent();
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static TaskDetailPresent_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new TaskDetailPresent_Factory(userRepositoryProvider, applicationProvider);
  }

  /**
   * Builds a bare presenter with neither field set, so callers that use it must inject both fields
   * themselves.
   */
  public static TaskDetailPresent newTaskDetailPresent() {
    return new TaskDetailPresent();
  }
}
