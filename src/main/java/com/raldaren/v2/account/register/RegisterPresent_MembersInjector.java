/*
 * Fills the three injectable fields of an existing RegisterPresent: the user repository and
 * application held by its BasePresent part, and its own localRepository. injectMembers takes one
 * value from each provider and applies them in that order. The static injectLocalRepository is
 * also called by RegisterPresent_Factory, so both paths set the field the same way.
 */
package com.raldaren.v2.account.register;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.LocalRepository;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterPresent_MembersInjector implements MembersInjector<RegisterPresent> {

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public RegisterPresent_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  public static MembersInjector<RegisterPresent> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new RegisterPresent_MembersInjector(userRepositoryProvider, applicationProvider, localRepositoryProvider);
  }

  @Override
  public void injectMembers(RegisterPresent instance) {
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    injectLocalRepository(instance, localRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so localRepository must stay visible to this package rather than
   * private. A null argument is stored as is.
   */
  public static void injectLocalRepository(RegisterPresent instance, LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }
}
