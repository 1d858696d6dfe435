/*
 * Produces SearchResultPresent instances. get() constructs one with the no-argument constructor
 * and fills three fields, taking one value per provider on each call. The UserRepository and
 * Application go through BasePresent's setters, and the MovieRepository through
 * SearchResultPresent's own setter. create wraps the providers, and newSearchResultPresent returns
 * an instance with none of these three fields set.
 */
package com.raldaren.v2.common.movie.search.result;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.MovieRepository;
import com.raldaren.v2.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchResultPresent_Factory implements Factory<SearchResultPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<MovieRepository> movieRepositoryProvider;

  public SearchResultPresent_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<MovieRepository> movieRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.movieRepositoryProvider = movieRepositoryProvider;
  }

  /**
   * Returns a fresh instance on every call. Unlike the search presenter factory, no
   * LocalRepository is supplied.
   */
  @Override
  public SearchResultPresent get() {
    SearchResultPresent instance = new SearchResultPresent();
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    SearchResultPresent_MembersInjector.injectMovieRepository(instance, movieRepositoryProvider.get());
    return instance;
  }

  public static SearchResultPresent_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<MovieRepository> movieRepositoryProvider) {
    return new SearchResultPresent_Factory(
        userRepositoryProvider, applicationProvider, movieRepositoryProvider);
  }

  public static SearchResultPresent newSearchResultPresent() {
    return new SearchResultPresent();
  }
}
