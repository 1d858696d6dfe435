/*
 * Builds ArrangeMovieRegularPresent instances for Dagger: get() constructs one with the
 * no-argument constructor, then injects the user repository and application from the stored
 * providers. create wraps the two providers, and newArrangeMovieRegularPresent is the bare
 * construction step with no injection.
 */
package com.raldaren.v2.filmmaker.task.newtask;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArrangeMovieRegularPresent_Factory implements Factory<ArrangeMovieRegularPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public ArrangeMovieRegularPresent_Factory(
      Provider<UserRepository> userRepositoryProvider, Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ArrangeMovieRegularPresent get() {
    // Each get() returns a fresh presenter. Its fields are set only after construction, so the
    // constructor cannot rely on them.
    ArrangeMovieRegularPresent instance = newArrangeMovieRegularPresent();
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ArrangeMovieRegularPresent_Factory create(
      Provider<UserRepository> userRepositoryProvider, Provider<Application> applicationProvider) {
    return new ArrangeMovieRegularPresent_Factory(userRepositoryProvider, applicationProvider);
  }

  /**
   * Returns a presenter whose base fields are still unset.
   */
  public static ArrangeMovieRegularPresent newArrangeMovieRegularPresent() {
    return new ArrangeMovieRegularPresent();
  }
}
