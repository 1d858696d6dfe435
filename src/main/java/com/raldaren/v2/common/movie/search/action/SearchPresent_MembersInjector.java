/*
 * Fills the injectable fields of an already constructed SearchPresent. injectMembers takes one
 * value from each of four providers and assigns them in a fixed order. The UserRepository and
 * Application go through BasePresent's static setters, then the LocalRepository and
 * MovieRepository through this class's own static setters. Those two setters are public and
 * static, so SearchPresent_Factory reuses them to fill the instances it creates without holding a
 * MembersInjector.
 */
package com.raldaren.v2.common.movie.search.action;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.LocalRepository;
import com.raldaren.v2.repository.MovieRepository;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchPresent_MembersInjector implements MembersInjector<SearchPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<MovieRepository> movieRepositoryProvider;

  public SearchPresent_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<MovieRepository> movieRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.movieRepositoryProvider = movieRepositoryProvider;
  }

  public static MembersInjector<SearchPresent> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<MovieRepository> movieRepositoryProvider) {
    return new SearchPresent_MembersInjector(
        userRepositoryProvider,
        applicationProvider,
        localRepositoryProvider,
        movieRepositoryProvider);
  }

  /**
   * A provider that throws stops the sequence, so the fields after it keep their prior values.
   */
  @Override
  public void injectMembers(SearchPresent instance) {
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    injectLocalRepository(instance, localRepositoryProvider.get());
    injectMovieRepository(instance, movieRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so localRepository must be accessible from this package. A null
   * argument is stored as is.
   */
  public static void injectLocalRepository(
      SearchPresent instance, LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

  /**
   * Same direct assignment for movieRepository; there is no null check, so passing null clears the
   * field.
   */
  public static void injectMovieRepository(
      SearchPresent instance, MovieRepository movieRepository) {
    instance.movieRepository = movieRepository;
  }
}
