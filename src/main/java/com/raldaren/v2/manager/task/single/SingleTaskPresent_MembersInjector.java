/*
 * Fills the three injectable fields of a SingleTaskPresent that already exists. injectMembers
 * takes one value per provider and passes the user repository and application to the base
 * presenter's setters. It then sets movieRepository through its own static helper. That helper is
 * public and static so the factory can call it after building a presenter, and both paths then
 * write the field the same way.
 */
package com.raldaren.v2.manager.task.single;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.MovieRepository;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SingleTaskPresent_MembersInjector
    implements MembersInjector<SingleTaskPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<MovieRepository> movieRepositoryProvider;

  public SingleTaskPresent_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<MovieRepository> movieRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.movieRepositoryProvider = movieRepositoryProvider;
  }

  public static MembersInjector<SingleTaskPresent> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<MovieRepository> movieRepositoryProvider) {
    return new SingleTaskPresent_MembersInjector(userRepositoryProvider, applicationProvider, movieRepositoryProvider);
  }

  @Override
  public void injectMembers(SingleTaskPresent instance) {
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    // The movie repository is set last, after the base presenter fields, which matches the order
    // the factory uses.
    injectMovieRepository(instance, movieRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, so the field cannot be private and must stay visible within this
   * package; a null value is stored without any check.
   */
  public static void injectMovieRepository(SingleTaskPresent instance,
      MovieRepository movieRepository) {
    instance.movieRepository = movieRepository;
  }
}
