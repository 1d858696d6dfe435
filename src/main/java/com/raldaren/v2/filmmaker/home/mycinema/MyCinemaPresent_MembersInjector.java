/*
 * Fills the user repository and Application fields of an already built MyCinemaPresent. These are
 * the same two steps that MyCinemaPresent_Factory.get performs on a new instance.
 */
package com.raldaren.v2.filmmaker.home.mycinema;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCinemaPresent_MembersInjector implements MembersInjector<MyCinemaPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public MyCinemaPresent_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Keeps the providers as given; none of them is called until injectMembers runs.
   */
  public static MembersInjector<MyCinemaPresent> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new MyCinemaPresent_MembersInjector(userRepositoryProvider, applicationProvider);
  }

  @Override
  public void injectMembers(MyCinemaPresent instance) {
    // Values are fetched from the providers on each call and overwrite whatever the instance held
    // before.
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
