/*
 * Injects the user repository and application into an already constructed
 * ArrangeMovieRegularPresent through BasePresent_MembersInjector, using two providers kept since
 * construction.
 */
package com.raldaren.v2.filmmaker.task.newtask;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArrangeMovieRegularPresent_MembersInjector
    implements MembersInjector<ArrangeMovieRegularPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public ArrangeMovieRegularPresent_MembersInjector(
      Provider<UserRepository> userRepositoryProvider, Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ArrangeMovieRegularPresent> create(
      Provider<UserRepository> userRepositoryProvider, Provider<Application> applicationProvider) {
    return new ArrangeMovieRegularPresent_MembersInjector(
        userRepositoryProvider, applicationProvider);
  }

  /**
   * Performs the same two injections as the factory's get(), in the same order, but on an existing
   * instance. Calling it again replaces both fields with freshly resolved values.
   */
  @Override
  public void injectMembers(ArrangeMovieRegularPresent instance) {
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
