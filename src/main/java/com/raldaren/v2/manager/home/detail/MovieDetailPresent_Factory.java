/*
 * Creates MovieDetailPresent instances for Dagger. get builds a presenter with its no-argument
 * constructor, then sets its UserRepository and Application through the BasePresent injector
 * before returning it. Each get call constructs a fresh object, so whether one presenter is shared
 * depends on how this factory is scoped where it is used.
 */
package com.raldaren.v2.manager.home.detail;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MovieDetailPresent_Factory implements Factory<MovieDetailPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public MovieDetailPresent_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MovieDetailPresent get() {
    // Construction happens before injection, so the presenter's constructor cannot use the
    // repository or the application. Both are set only after the two inject calls below.
    MovieDetailPresent instance = newMovieDetailPresent();
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MovieDetailPresent_Factory create(
      Provider<UserRepository> userRepositoryProvider, Provider<Application> applicationProvider) {
    return new MovieDetailPresent_Factory(userRepositoryProvider, applicationProvider);
  }

  /**
   * Skips injection entirely: the caller gets a presenter whose repository and application have
   * not been injected.
   */
  public static MovieDetailPresent newMovieDetailPresent() {
    return new MovieDetailPresent();
  }
}
