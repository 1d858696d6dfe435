/*
 * Builds ready-to-use SingleTaskPresent instances for the dependency graph. get creates one with
 * the no-argument constructor, then sets the user repository and application fields declared on
 * the base presenter, and finally the movie repository field. create wraps the three providers,
 * while newSingleTaskPresent is the bare constructor call with no injection.
 */
package com.raldaren.v2.manager.task.single;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.MovieRepository;
import com.raldaren.v2.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleTaskPresent_Factory implements Factory<SingleTaskPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<MovieRepository> movieRepositoryProvider;

  public SingleTaskPresent_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<MovieRepository> movieRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.movieRepositoryProvider = movieRepositoryProvider;
  }

  @Override
  public SingleTaskPresent get() {
    // Construction happens before any injection, so the constructor cannot use the repositories or
    // the application; they are set only once get has run.
    SingleTaskPresent instance = newSingleTaskPresent();
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    // This reuses the static setter from SingleTaskPresent_MembersInjector, so the factory and
    // that injector write the same field.
    SingleTaskPresent_MembersInjector.injectMovieRepository(instance, movieRepositoryProvider.get());
    return instance;
  }

  public static SingleTaskPresent_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<MovieRepository> movieRepositoryProvider) {
    return new SingleTaskPresent_Factory(userRepositoryProvider, applicationProvider, movieRepositoryProvider);
  }

  /**
   * Returns an object whose injected fields are still unset, so it needs the member setters before
   * use.
   */
  public static SingleTaskPresent newSingleTaskPresent() {
    return new SingleTaskPresent();
  }
}
