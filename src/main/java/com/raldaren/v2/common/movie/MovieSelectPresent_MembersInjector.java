/*
 * Fills the fields of an already built MovieSelectPresent from three providers: the user
 * repository and application on the base presenter, and the movie repository on the presenter
 * itself. injectMembers reads every provider at call time. The static injectMovieRepository is
 * shared with MovieSelectPresent_Factory, so both paths write the field the same way.
 */
package com.raldaren.v2.common.movie;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.MovieRepository;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MovieSelectPresent_MembersInjector implements MembersInjector<MovieSelectPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<MovieRepository> movieRepositoryProvider;

  public MovieSelectPresent_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<MovieRepository> movieRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.movieRepositoryProvider = movieRepositoryProvider;
  }

  public static MembersInjector<MovieSelectPresent> create(
      Provider<UserRepository> userRepositoryProvider, Provider<Application> applicationProvider,
      Provider<MovieRepository> movieRepositoryProvider) {
    return new MovieSelectPresent_MembersInjector(userRepositoryProvider, applicationProvider, movieRepositoryProvider);
  }

  @Override
  public void injectMembers(MovieSelectPresent instance) {
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    // The subclass field is filled after the two base presenter fields, in the same order as the
    // factory uses.
    injectMovieRepository(instance, movieRepositoryProvider.get());
  }

  // Assigns the field directly, so movieRepository must be reachable from this package; the value
  // is stored without a null check.
  public static void injectMovieRepository(MovieSelectPresent instance,
      MovieRepository movieRepository) {
    instance.movieRepository = movieRepository;
  }
}
