/*
 * Builds a new RationTaskConfirmPresent on every get call and fills it before returning it. The
 * user repository and the application go into fields set through BasePresent_MembersInjector, and
 * the task repository goes through the static setter of RationTaskConfirmPresent_MembersInjector.
 * The presenter comes from its no-argument constructor, so all three values arrive only after
 * construction.
 */
package com.raldaren.v2.filmmaker.task.confirm.ration;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.TaskRepository;
import com.raldaren.v2.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RationTaskConfirmPresent_Factory implements Factory<RationTaskConfirmPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<TaskRepository> taskRepositoryProvider;

  public RationTaskConfirmPresent_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<TaskRepository> taskRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.taskRepositoryProvider = taskRepositoryProvider;
  }

  @Override
  public RationTaskConfirmPresent get() {
    // Same order as RationTaskConfirmPresent_MembersInjector.injectMembers, base fields first and
    // the task repository last; none of them is set while the constructor runs.
    RationTaskConfirmPresent instance = newRationTaskConfirmPresent();
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    RationTaskConfirmPresent_MembersInjector.injectTaskRepository(instance, taskRepositoryProvider.get());
    return instance;
  }

  public static RationTaskConfirmPresent_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<TaskRepository> taskRepositoryProvider) {
    return new RationTaskConfirmPresent_Factory(userRepositoryProvider, applicationProvider, taskRepositoryProvider);
  }

  /**
   * Plain no-argument construction with no injection; callers that use it directly must fill the
   * fields themselves.
   */
  public static RationTaskConfirmPresent newRationTaskConfirmPresent() {
    return new RationTaskConfirmPresent();
  }
}
