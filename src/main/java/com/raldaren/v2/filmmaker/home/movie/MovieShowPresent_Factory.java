/*
 * Creates MovieShowPresent objects for Dagger. Each get() constructs a new presenter, then sets
 * its user repository and application through the base presenter's injector, using values fetched
 * from the providers at that moment. create() builds the factory from its providers.
 * newMovieShowPresent() returns a presenter without any injection.
 */
package com.raldaren.v2.filmmaker.home.movie;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MovieShowPresent_Factory implements Factory<MovieShowPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public MovieShowPresent_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MovieShowPresent get() {
    // A new presenter is built on every call, because this factory keeps no reference to earlier
    // results.
    MovieShowPresent instance = new MovieShowPresent();
    // The repository is injected before the application, the same order used by the other
    // presenter factories.
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MovieShowPresent_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new MovieShowPresent_Factory(userRepositoryProvider, applicationProvider);
  }

  /**
   * The repository and application fields stay unset, because this method performs no injection.
   */
  public static MovieShowPresent newMovieShowPresent() {
    return new MovieShowPresent();
  }
}
