/*
 * Sets the user repository and application on an existing CinemaPresent. It uses the same
 * BasePresent setters as the factory but does not create the instance. create and the constructor
 * only store the two providers; nothing is fetched until injectMembers runs.
 */
package com.raldaren.v2.filmmaker.home.mycinema.list;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CinemaPresent_MembersInjector implements MembersInjector<CinemaPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public CinemaPresent_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<CinemaPresent> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new CinemaPresent_MembersInjector(userRepositoryProvider, applicationProvider);
  }

  @Override
  public void injectMembers(CinemaPresent instance) {
    // Each injection fetches a value from both providers, so injecting again overwrites both
    // fields with whatever the providers return at that moment.
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
