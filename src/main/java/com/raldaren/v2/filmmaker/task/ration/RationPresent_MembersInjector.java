/*
 * Injects dependencies into a RationPresent that already exists. injectMembers takes a value from
 * each of three providers. It writes two of them through the base-class injector and the task
 * repository through the static helper below, which the factory also calls after construction.
 */
package com.raldaren.v2.filmmaker.task.ration;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.TaskRepository;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RationPresent_MembersInjector implements MembersInjector<RationPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<TaskRepository> taskRepositoryProvider;

  public RationPresent_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<TaskRepository> taskRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.taskRepositoryProvider = taskRepositoryProvider;
  }

  public static MembersInjector<RationPresent> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<TaskRepository> taskRepositoryProvider) {
    return new RationPresent_MembersInjector(userRepositoryProvider, applicationProvider, taskRepositoryProvider);
  }

  @Override
  public void injectMembers(RationPresent instance) {
    // Base-class fields are set first, then the subclass field; get() is called again on every
    // injection, so the provider's scope decides whether values are reused.
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    injectTaskRepository(instance, taskRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so taskRepository must be visible within this package; there is no
   * null check, so a null repository is stored as it is.
   */
  public static void injectTaskRepository(RationPresent instance, TaskRepository taskRepository) {
    instance.taskRepository = taskRepository;
  }
}
