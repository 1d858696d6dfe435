/*
 * Sets three dependencies on a confirmation presenter that already exists, in this order: user
 * repository, application, then task repository. The base class's two fields go through the base
 * presenter's injector, and the presenter's own field through the static setter below.
 */
package com.raldaren.v2.filmmaker.task.confirm.wisdom;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.TaskRepository;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("Duplicates")
public final class WisdomTaskConfirmPresent_MembersInjector implements MembersInjector<WisdomTaskConfirmPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<TaskRepository> taskRepositoryProvider;

  public WisdomTaskConfirmPresent_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<TaskRepository> taskRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.taskRepositoryProvider = taskRepositoryProvider;
  }

  public static MembersInjector<WisdomTaskConfirmPresent> create(
      Provider<UserRepository> userRepositoryProvider, Provider<Application> applicationProvider,
      Provider<TaskRepository> taskRepositoryProvider) {
    return new WisdomTaskConfirmPresent_MembersInjector(userRepositoryProvider, applicationProvider, taskRepositoryProvider);
  }

  @Override
  public void injectMembers(WisdomTaskConfirmPresent instance) {
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    injectTaskRepository(instance, taskRepositoryProvider.get());
  }

  /**
   * Writes the presenter's taskRepository field directly, so that field must stay visible to this
   * package. The presenter factory also uses this static method for the same assignment.
   */
  public static void injectTaskRepository(WisdomTaskConfirmPresent instance,
      TaskRepository taskRepository) {
    instance.taskRepository = taskRepository;
  }
}
