/*
 * Builds UploadDetailPresent instances for Dagger. Each get() creates a presenter with the
 * no-argument constructor and then fills its fields. The user repository and application go
 * through BasePresent's setters, and the task repository goes through this package's own members
 * injector.
 */
package com.raldaren.v2.manager.task.mytask.upload.detail;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.TaskRepository;
import com.raldaren.v2.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadDetailPresent_Factory implements Factory<UploadDetailPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<TaskRepository> taskRepositoryProvider;

  public UploadDetailPresent_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<TaskRepository> taskRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.taskRepositoryProvider = taskRepositoryProvider;
  }

  @Override
  public UploadDetailPresent get() {
    // The presenter takes no constructor arguments, so its repositories and application stay null
    // until the three injection calls below finish.
    UploadDetailPresent instance = newUploadDetailPresent();
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    // This reuses the static setter from UploadDetailPresent_MembersInjector, so both paths write
    // the task repository field the same way.
    UploadDetailPresent_MembersInjector.injectTaskRepository(instance, taskRepositoryProvider.get());
    return instance;
  }

  public static UploadDetailPresent_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<TaskRepository> taskRepositoryProvider) {
    return new UploadDetailPresent_Factory(userRepositoryProvider, applicationProvider, taskRepositoryProvider);
  }

  /**
   * Static helper that creates the presenter with its no-argument constructor.
   */
  public static UploadDetailPresent newUploadDetailPresent() {
    return new UploadDetailPresent();
  }
}
