/*
 * Sets the user repository and application on a TaskDetailPresent that already exists, through the
 * same base presenter injector methods the factory uses.
 */
package com.raldaren.v2.filmmaker.task.detail;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskDetailPresent_MembersInjector implements MembersInjector<TaskDetailPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public TaskDetailPresent_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static MembersInjector<TaskDetailPresent> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new TaskDetailPresent_MembersInjector(userRepositoryProvider, applicationProvider);
  }

  @Override
  public void injectMembers(TaskDetailPresent instance) {
    // Each call takes new values from both providers; the repository is set first, then the
    // application.
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
