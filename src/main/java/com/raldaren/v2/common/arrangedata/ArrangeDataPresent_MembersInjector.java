/*
 * Sets the user repository and application on an ArrangeDataPresent that already exists, using the
 * same BasePresent helpers the factory uses on the instances it creates.
 */
package com.raldaren.v2.common.arrangedata;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArrangeDataPresent_MembersInjector implements MembersInjector<ArrangeDataPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public ArrangeDataPresent_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Stores the providers only; no dependency is fetched until injectMembers.
   */
  public static MembersInjector<ArrangeDataPresent> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new ArrangeDataPresent_MembersInjector(userRepositoryProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ArrangeDataPresent instance) {
    // The repository is set before the application, each from a fresh get() on every injection.
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
