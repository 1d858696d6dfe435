/*
 * Builds CustomTaskPresent instances for Dagger: get() creates one with the no-argument
 * constructor, then sets its user repository and application through the base presenter's injector
 * and returns it.
 */
package com.raldaren.v2.filmmaker.task.custom;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomTaskPresent_Factory implements Factory<CustomTaskPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public CustomTaskPresent_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CustomTaskPresent get() {
    // Each get() builds a new presenter and fills both fields before returning it, so callers
    // never receive an instance that has not been injected.
    CustomTaskPresent instance = newCustomTaskPresent();
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static CustomTaskPresent_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new CustomTaskPresent_Factory(userRepositoryProvider, applicationProvider);
  }

  /**
   * Creates a presenter with no fields injected.
   */
  public static CustomTaskPresent newCustomTaskPresent() {
    return new CustomTaskPresent();
  }
}
