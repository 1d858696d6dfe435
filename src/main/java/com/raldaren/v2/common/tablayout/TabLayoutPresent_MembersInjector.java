/*
 * Injects the repository and application into an existing TabLayoutPresent through the shared
 * BasePresent helpers. The static create method wraps the providers, and injectMembers reads both
 * providers on each call.
 */
package com.raldaren.v2.common.tablayout;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabLayoutPresent_MembersInjector implements MembersInjector<TabLayoutPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public TabLayoutPresent_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<TabLayoutPresent> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new TabLayoutPresent_MembersInjector(userRepositoryProvider, applicationProvider);
  }

  @Override
  public void injectMembers(TabLayoutPresent instance) {
    // The repository is set before the application. Repeating injection on one instance overwrites
    // both fields with the providers' current values.
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
