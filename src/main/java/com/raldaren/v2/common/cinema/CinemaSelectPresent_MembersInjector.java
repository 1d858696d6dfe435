/*
 * Sets the user repository and application on a CinemaSelectPresent that already exists, using the
 * same BasePresent helpers the factory applies to the instances it builds.
 */
package com.raldaren.v2.common.cinema;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CinemaSelectPresent_MembersInjector implements MembersInjector<CinemaSelectPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public CinemaSelectPresent_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Only keeps the providers; none is called before injectMembers.
   */
  public static MembersInjector<CinemaSelectPresent> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new CinemaSelectPresent_MembersInjector(userRepositoryProvider, applicationProvider);
  }

  @Override
  public void injectMembers(CinemaSelectPresent instance) {
    // Each injection fetches both values again, and the repository is set before the application.
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
