/*
 * Builds a CinemaSelectPresent by calling its no-argument constructor, then sets the user
 * repository and application fields through the BasePresent helpers. Because injection happens
 * after construction, the constructor cannot yet use those fields.
 */
package com.raldaren.v2.common.cinema;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CinemaSelectPresent_Factory implements Factory<CinemaSelectPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public CinemaSelectPresent_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CinemaSelectPresent get() {
    // Every get() call yields a new presenter, and this factory caches nothing between calls.
    CinemaSelectPresent instance = newCinemaSelectPresent();
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static CinemaSelectPresent_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new CinemaSelectPresent_Factory(userRepositoryProvider, applicationProvider);
  }

  /**
   * Returns an uninjected instance, so a caller using it directly must supply the fields itself.
   */
  public static CinemaSelectPresent newCinemaSelectPresent() {
    return new CinemaSelectPresent();
  }
}
