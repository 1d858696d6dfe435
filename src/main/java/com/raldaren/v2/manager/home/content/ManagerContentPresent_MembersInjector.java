/*
 * Fills the fields of an existing ManagerContentPresent. injectMembers sets the user repository
 * and application through the base presenter injector, then sets the movie repository through this
 * class's static setter, which ManagerContentPresent_Factory also calls.
 */
package com.raldaren.v2.manager.home.content;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.MovieRepository;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagerContentPresent_MembersInjector
    implements MembersInjector<ManagerContentPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Queried on every injectMembers call. Injecting the same presenter again may therefore swap its
   * repository for another object, depending on the binding's scope.
   */
  private final Provider<MovieRepository> movieRepositoryProvider;

  public ManagerContentPresent_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<MovieRepository> movieRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.movieRepositoryProvider = movieRepositoryProvider;
  }

  public static MembersInjector<ManagerContentPresent> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<MovieRepository> movieRepositoryProvider) {
    return new ManagerContentPresent_MembersInjector(
        userRepositoryProvider, applicationProvider, movieRepositoryProvider);
  }

  @Override
  public void injectMembers(ManagerContentPresent instance) {
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    injectMovieRepository(instance, movieRepositoryProvider.get());
  }

  /**
   * Assigns the field directly and checks nothing, so a null repository is stored as given.
   */
  public static void injectMovieRepository(
      ManagerContentPresent instance, MovieRepository movieRepository) {
    instance.movieRepository = movieRepository;
  }
}
