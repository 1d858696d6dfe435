/*
 * Builds a new TaskConfirmPresent on every get call and fills it before returning it. The user
 * repository and the application go into fields set through BasePresent_MembersInjector, and the
 * task repository goes through the static setter of TaskConfirmPresent_MembersInjector. The
 * presenter comes from its no-argument constructor, so all three values arrive only after
 * construction.
 */
package com.raldaren.v2.filmmaker.task.confirm.custom;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.TaskRepository;
import com.raldaren.v2.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskConfirmPresent_Factory implements Factory<TaskConfirmPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<TaskRepository> taskRepositoryProvider;

  public TaskConfirmPresent_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<TaskRepository> taskRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.taskRepositoryProvider = taskRepositoryProvider;
  }

  @Override
  public TaskConfirmPresent get() {
    // Same order as TaskConfirmPresent_MembersInjector.injectMembers, base fields first and the
    // task repository last; none of them is set while the constructor runs.
    TaskConfirmPresent instance = newTaskConfirmPresent();
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    TaskConfirmPresent_MembersInjector.injectTaskRepository(instance, taskRepositoryProvider.get());
    return instance;
  }

  public static TaskConfirmPresent_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<TaskRepository> taskRepositoryProvider) {
    return new TaskConfirmPresent_Factory(userRepositoryProvider, applicationProvider, taskRepositoryProvider);
  }

  /**
   * Plain no-argument construction with no injection; callers that use it directly must fill the
   * fields themselves.
   */
  public static TaskConfirmPresent newTaskConfirmPresent() {
    return new TaskConfirmPresent();
  }
}
