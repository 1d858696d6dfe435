/*
 * Creates a new MovieSelectPresent on every get call and fills its three fields. The user
 * repository and application go in through the base presenter's setters, and the movie repository
 * through MovieSelectPresent_MembersInjector. The factory keeps only providers, never an instance,
 * so any sharing of presenters has to come from a scope applied outside it.
 */
package com.raldaren.v2.common.movie;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.MovieRepository;
import com.raldaren.v2.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MovieSelectPresent_Factory implements Factory<MovieSelectPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<MovieRepository> movieRepositoryProvider;

  public MovieSelectPresent_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<MovieRepository> movieRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.movieRepositoryProvider = movieRepositoryProvider;
  }

  @Override
  public MovieSelectPresent get() {
    MovieSelectPresent instance = newMovieSelectPresent();
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    MovieSelectPresent_MembersInjector.injectMovieRepository(instance, movieRepositoryProvider.get());
    return instance;
  }

  public static MovieSelectPresent_Factory create(
      Provider<UserRepository> userRepositoryProvider, Provider<Application> applicationProvider,
      Provider<MovieRepository> movieRepositoryProvider) {
    return new MovieSelectPresent_Factory(userRepositoryProvider, applicationProvider, movieRepositoryProvider);
  }

  // Only runs the no-argument constructor; callers using it directly must inject the three fields
  // themselves before the presenter is used.
  public static MovieSelectPresent newMovieSelectPresent() {
    return new MovieSelectPresent();
  }
}
