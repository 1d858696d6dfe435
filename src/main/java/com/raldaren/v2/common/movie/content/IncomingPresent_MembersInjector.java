/*
 * Injects dependencies into an IncomingPresent that already exists, rather than constructing one.
 * injectMembers reads each of the three providers once. It hands the user repository and
 * application to BasePresent_MembersInjector and then sets movieRepository itself. The static
 * injectMovieRepository is also called by IncomingPresent_Factory.get, so both paths assign that
 * field the same way.
 */
package com.raldaren.v2.common.movie.content;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.MovieRepository;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncomingPresent_MembersInjector implements MembersInjector<IncomingPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<MovieRepository> movieRepositoryProvider;

  public IncomingPresent_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<MovieRepository> movieRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.movieRepositoryProvider = movieRepositoryProvider;
  }

  public static MembersInjector<IncomingPresent> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<MovieRepository> movieRepositoryProvider) {
    return new IncomingPresent_MembersInjector(
        userRepositoryProvider, applicationProvider, movieRepositoryProvider);
  }

  @Override
  public void injectMembers(IncomingPresent instance) {
    // Providers are read only when injection runs, not when this injector is built, so each call
    // gets whatever the providers yield at that moment.
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    injectMovieRepository(instance, movieRepositoryProvider.get());
  }

  public static void injectMovieRepository(
      IncomingPresent instance, MovieRepository movieRepository) {
    // This is a direct field write, so movieRepository must stay accessible from this package for
    // the assignment to compile.
    instance.movieRepository = movieRepository;
  }
}
