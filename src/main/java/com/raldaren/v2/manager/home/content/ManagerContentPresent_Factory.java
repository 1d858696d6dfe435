/*
 * Supplies ManagerContentPresent instances. get() constructs one, sets the user repository and
 * application through the base presenter injector, then sets the movie repository through
 * ManagerContentPresent_MembersInjector. Each get() returns a new presenter and asks each provider
 * again.
 */
package com.raldaren.v2.manager.home.content;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.MovieRepository;
import com.raldaren.v2.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagerContentPresent_Factory implements Factory<ManagerContentPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<MovieRepository> movieRepositoryProvider;

  public ManagerContentPresent_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<MovieRepository> movieRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.movieRepositoryProvider = movieRepositoryProvider;
  }

  @Override
  public ManagerContentPresent get() {
    ManagerContentPresent instance = newManagerContentPresent();
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    // The movie repository is set last, after the base fields, using the same static setter that
    // the members injector uses.
    ManagerContentPresent_MembersInjector.injectMovieRepository(instance, movieRepositoryProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor. No factory is shared between calls.
   */
  public static ManagerContentPresent_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<MovieRepository> movieRepositoryProvider) {
    return new ManagerContentPresent_Factory(
        userRepositoryProvider, applicationProvider, movieRepositoryProvider);
  }

  /**
   * Constructs a bare presenter. A caller that uses this directly must inject all three fields
   * itself.
   */
  public static ManagerContentPresent newManagerContentPresent() {
    return new ManagerContentPresent();
  }
}
