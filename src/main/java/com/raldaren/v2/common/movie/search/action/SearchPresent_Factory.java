/*
 * Builds SearchPresent instances for the dependency graph. get() calls the no-argument constructor
 * and then sets four fields, drawing one value from each provider per call. The UserRepository and
 * Application go through the BasePresent setters, and the LocalRepository and MovieRepository go
 * through SearchPresent's own setters. create wraps the four providers, while newSearchPresent
 * returns a bare instance with none of these four fields set.
 */
package com.raldaren.v2.common.movie.search.action;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.LocalRepository;
import com.raldaren.v2.repository.MovieRepository;
import com.raldaren.v2.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPresent_Factory implements Factory<SearchPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<MovieRepository> movieRepositoryProvider;

  public SearchPresent_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<MovieRepository> movieRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.movieRepositoryProvider = movieRepositoryProvider;
  }

  /**
   * Each call constructs a new object. Base-class fields are set before the subclass ones, the
   * same order used by SearchPresent_MembersInjector.injectMembers.
   */
  @Override
  public SearchPresent get() {
    SearchPresent instance = new SearchPresent();
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    SearchPresent_MembersInjector.injectLocalRepository(instance, localRepositoryProvider.get());
    SearchPresent_MembersInjector.injectMovieRepository(instance, movieRepositoryProvider.get());
    return instance;
  }

  public static SearchPresent_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<MovieRepository> movieRepositoryProvider) {
    return new SearchPresent_Factory(
        userRepositoryProvider,
        applicationProvider,
        localRepositoryProvider,
        movieRepositoryProvider);
  }

  public static SearchPresent newSearchPresent() {
    return new SearchPresent();
  }
}
