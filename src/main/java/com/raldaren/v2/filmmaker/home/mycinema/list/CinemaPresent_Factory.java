/*
 * Builds CinemaPresent objects: get() creates one with the no-argument constructor, then sets its
 * user repository and application through the BasePresent setters before returning it.
 */
package com.raldaren.v2.filmmaker.home.mycinema.list;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CinemaPresent_Factory implements Factory<CinemaPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public CinemaPresent_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CinemaPresent get() {
    // Every get() returns a new presenter, and both setters run before it is returned, so callers
    // never receive one whose repository or application is unset.
    CinemaPresent instance = newCinemaPresent();
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static CinemaPresent_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new CinemaPresent_Factory(userRepositoryProvider, applicationProvider);
  }

  /**
   * Returns a presenter with neither field injected.
   */
  public static CinemaPresent newCinemaPresent() {
    return new CinemaPresent();
  }
}
