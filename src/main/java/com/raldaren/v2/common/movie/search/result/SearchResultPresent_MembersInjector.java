/*
 * Sets the three injectable fields of an existing SearchResultPresent. injectMembers reads the
 * UserRepository, Application and MovieRepository providers once each and assigns them in that
 * order, the first two through BasePresent's static setters. The static injectMovieRepository
 * setter is shared with SearchResultPresent_Factory, which calls it directly when it builds
 * instances.
 */
package com.raldaren.v2.common.movie.search.result;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.MovieRepository;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultPresent_MembersInjector implements MembersInjector<SearchResultPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<MovieRepository> movieRepositoryProvider;

  public SearchResultPresent_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<MovieRepository> movieRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.movieRepositoryProvider = movieRepositoryProvider;
  }

  public static MembersInjector<SearchResultPresent> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<MovieRepository> movieRepositoryProvider) {
    return new SearchResultPresent_MembersInjector(
        userRepositoryProvider, applicationProvider, movieRepositoryProvider);
  }

  /**
   * If a provider throws, the fields later in the order keep their previous values.
   */
  @Override
  public void injectMembers(SearchResultPresent instance) {
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    injectMovieRepository(instance, movieRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, so movieRepository must be accessible from this package. A null
   * argument is stored unchanged.
   */
  public static void injectMovieRepository(
      SearchResultPresent instance, MovieRepository movieRepository) {
    instance.movieRepository = movieRepository;
  }
}
