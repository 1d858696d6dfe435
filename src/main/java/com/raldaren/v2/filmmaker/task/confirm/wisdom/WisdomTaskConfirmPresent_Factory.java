/*
 * Builds a confirmation presenter with its no-argument constructor, then sets three fields. The
 * user repository and application go in through the base presenter's injector, and the task
 * repository through this package's presenter injector. Each get call returns a new instance with
 * values taken from the providers.
 */
package com.raldaren.v2.filmmaker.task.confirm.wisdom;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.TaskRepository;
import com.raldaren.v2.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WisdomTaskConfirmPresent_Factory implements Factory<WisdomTaskConfirmPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<TaskRepository> taskRepositoryProvider;

  public WisdomTaskConfirmPresent_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<TaskRepository> taskRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.taskRepositoryProvider = taskRepositoryProvider;
  }

  @Override
  public WisdomTaskConfirmPresent get() {
    // The fields are set after construction, so the presenter's constructor cannot use any of the
    // three dependencies; they are all present only when get returns.
    WisdomTaskConfirmPresent instance = newWisdomTaskConfirmPresent();
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    WisdomTaskConfirmPresent_MembersInjector.injectTaskRepository(instance, taskRepositoryProvider.get());
    return instance;
  }

  public static WisdomTaskConfirmPresent_Factory create(
      Provider<UserRepository> userRepositoryProvider, Provider<Application> applicationProvider,
      Provider<TaskRepository> taskRepositoryProvider) {
    return new WisdomTaskConfirmPresent_Factory(userRepositoryProvider, applicationProvider, taskRepositoryProvider);
  }

  // Bare construction only: a presenter made here has none of the three dependencies set by this
  // method.
  public static WisdomTaskConfirmPresent newWisdomTaskConfirmPresent() {
    return new WisdomTaskConfirmPresent();
  }
}
