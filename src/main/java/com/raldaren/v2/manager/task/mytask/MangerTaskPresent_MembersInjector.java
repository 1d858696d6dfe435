/*
 * Sets the user repository and Application on a MangerTaskPresent that already exists. These are
 * the same two steps that MangerTaskPresent_Factory applies after construction.
 */
package com.raldaren.v2.manager.task.mytask;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MangerTaskPresent_MembersInjector implements MembersInjector<MangerTaskPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public MangerTaskPresent_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<MangerTaskPresent> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new MangerTaskPresent_MembersInjector(userRepositoryProvider, applicationProvider);
  }

  @Override
  public void injectMembers(MangerTaskPresent instance) {
    // Sets the repository first, then the Application. Both providers are read on every call, so
    // injecting the same presenter twice replaces the fields with whatever the providers supply at
    // that moment.
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
