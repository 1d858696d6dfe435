/*
 * Builds wired FastTaskPresent objects: get constructs a fresh instance with the no-argument
 * constructor, then sets the user repository and application fields declared on the base
 * presenter, reading both from the stored providers. Every call to get returns a new object;
 * create and the constructor only capture the two providers.
 */
package com.raldaren.v2.filmmaker.task.fast;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FastTaskPresent_Factory implements Factory<FastTaskPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public FastTaskPresent_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FastTaskPresent get() {
    // The instance is returned only after both fields are set, so callers never receive it
    // half-injected.
    FastTaskPresent instance = newFastTaskPresent();
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static FastTaskPresent_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new FastTaskPresent_Factory(userRepositoryProvider, applicationProvider);
  }

  public static FastTaskPresent newFastTaskPresent() {
    return new FastTaskPresent();
  }
}
