/*
 * Builds fully wired IncomingPresent objects for Dagger. Each get() call creates a new presenter,
 * sets the two base-presenter fields through BasePresent_MembersInjector, and then sets its own
 * movieRepository from the three providers stored at construction. create() bundles those
 * providers into a factory. newIncomingPresent() returns a bare instance with nothing injected.
 */
package com.raldaren.v2.common.movie.content;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.MovieRepository;
import com.raldaren.v2.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncomingPresent_Factory implements Factory<IncomingPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<MovieRepository> movieRepositoryProvider;

  public IncomingPresent_Factory(
      Provider<UserRepository> userRepositoryProvider, Provider<Application> applicationProvider,
      Provider<MovieRepository> movieRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.movieRepositoryProvider = movieRepositoryProvider;
  }

  @Override
  public IncomingPresent get() {
    // No instance is cached here, so every call yields a distinct presenter with values freshly
    // taken from the providers.
    IncomingPresent instance = new IncomingPresent();
    // Base-class fields are set before the subclass field, the same order
    // IncomingPresent_MembersInjector.injectMembers uses.
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    IncomingPresent_MembersInjector.injectMovieRepository(instance, movieRepositoryProvider.get());
    return instance;
  }

  public static IncomingPresent_Factory create(
      Provider<UserRepository> userRepositoryProvider, Provider<Application> applicationProvider,
      Provider<MovieRepository> movieRepositoryProvider) {
    return new IncomingPresent_Factory(
        userRepositoryProvider, applicationProvider, movieRepositoryProvider);
  }

  /**
   * The result has every injected field still null until something injects it.
   */
  public static IncomingPresent newIncomingPresent() {
    return new IncomingPresent();
  }
}
