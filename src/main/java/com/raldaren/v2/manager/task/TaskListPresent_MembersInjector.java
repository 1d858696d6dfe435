/*
 * Sets the user repository and Application on a TaskListPresent that already exists. These are the
 * same injection steps that TaskListPresent_Factory performs after it constructs one.
 */
package com.raldaren.v2.manager.task;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskListPresent_MembersInjector implements MembersInjector<TaskListPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public TaskListPresent_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<TaskListPresent> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new TaskListPresent_MembersInjector(userRepositoryProvider, applicationProvider);
  }

  @Override
  public void injectMembers(TaskListPresent instance) {
    // Makes the same two BasePresent_MembersInjector calls, in the same order, as the factory's
    // get. Each call reads both providers again, so repeated injection replaces the fields with
    // whatever the providers supply then.
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
