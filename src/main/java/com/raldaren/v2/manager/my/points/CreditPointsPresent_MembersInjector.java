/*
 * Sets the repository and application fields of an already existing CreditPointsPresent. It uses
 * the same BasePresent helpers as CreditPointsPresent_Factory but never constructs the object.
 */
package com.raldaren.v2.manager.my.points;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditPointsPresent_MembersInjector implements MembersInjector<CreditPointsPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public CreditPointsPresent_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static equivalent of the constructor; it only keeps the providers.
   */
  public static MembersInjector<CreditPointsPresent> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new CreditPointsPresent_MembersInjector(userRepositoryProvider, applicationProvider);
  }

  @Override
  public void injectMembers(CreditPointsPresent instance) {
    // Repository first, then application. Repeating injectMembers replaces both fields with the
    // providers' current results.
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
