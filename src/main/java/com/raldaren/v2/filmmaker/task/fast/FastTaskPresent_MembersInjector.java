/*
 * Sets the user repository and application fields that FastTaskPresent inherits from the base
 * presenter on an object that already exists, using the same two base setters as the factory's
 * get. It holds only the two providers and asks each for a value on every injectMembers call.
 */
package com.raldaren.v2.filmmaker.task.fast;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FastTaskPresent_MembersInjector
    implements MembersInjector<FastTaskPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public FastTaskPresent_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<FastTaskPresent> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new FastTaskPresent_MembersInjector(userRepositoryProvider, applicationProvider);
  }

  @Override
  public void injectMembers(FastTaskPresent instance) {
    // Same order as the factory: repository first, then application.
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
