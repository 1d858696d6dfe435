/*
 * Sets the three injected fields of a RationTaskConfirmPresent that already exists, taking one
 * value from each provider per injectMembers call. Its static injectTaskRepository is also called
 * by RationTaskConfirmPresent_Factory, so both paths set the task repository the same way.
 */
package com.raldaren.v2.filmmaker.task.confirm.ration;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.TaskRepository;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RationTaskConfirmPresent_MembersInjector implements MembersInjector<RationTaskConfirmPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<TaskRepository> taskRepositoryProvider;

  public RationTaskConfirmPresent_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<TaskRepository> taskRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.taskRepositoryProvider = taskRepositoryProvider;
  }

  public static MembersInjector<RationTaskConfirmPresent> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<TaskRepository> taskRepositoryProvider) {
    return new RationTaskConfirmPresent_MembersInjector(userRepositoryProvider, applicationProvider, taskRepositoryProvider);
  }

  /**
   * Base-class fields are set before the task repository, matching the factory's order.
   */
  @Override
  public void injectMembers(RationTaskConfirmPresent instance) {
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    injectTaskRepository(instance, taskRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so taskRepository on RationTaskConfirmPresent must stay visible
   * within this package; making it private would break both this class and the factory.
   */
  public static void injectTaskRepository(RationTaskConfirmPresent instance,
      TaskRepository taskRepository) {
    instance.taskRepository = taskRepository;
  }
}
