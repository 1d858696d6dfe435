/*
 * Sets the UserRepository and Application on a MovieDetailPresent that already exists.
 * injectMembers resolves both providers at call time and hands the field writes to
 * BasePresent_MembersInjector. These are the same two steps the factory's get performs after
 * construction.
 */
package com.raldaren.v2.manager.home.detail;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MovieDetailPresent_MembersInjector implements MembersInjector<MovieDetailPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public MovieDetailPresent_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<MovieDetailPresent> create(
      Provider<UserRepository> userRepositoryProvider, Provider<Application> applicationProvider) {
    return new MovieDetailPresent_MembersInjector(userRepositoryProvider, applicationProvider);
  }

  @Override
  public void injectMembers(MovieDetailPresent instance) {
    // Every call resolves the providers again. Injecting the same presenter twice replaces its
    // fields with whatever the providers return on the second call.
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
