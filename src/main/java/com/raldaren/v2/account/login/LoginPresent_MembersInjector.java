/*
 * Fills the fields of an existing LoginPresent from three providers: UserRepository and
 * Application through the base presenter's injector, and CommonRepository through
 * injectCommonRepository. LoginPresent_Factory shares that static method, so both injection paths
 * set this field the same way.
 */
package com.raldaren.v2.account.login;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.CommonRepository;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPresent_MembersInjector implements MembersInjector<LoginPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public LoginPresent_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  public static MembersInjector<LoginPresent> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new LoginPresent_MembersInjector(
        userRepositoryProvider, applicationProvider, commonRepositoryProvider);
  }

  /**
   * Meant for a presenter constructed elsewhere; calling it twice replaces all three fields with
   * fresh provider values.
   */
  @Override
  public void injectMembers(LoginPresent instance) {
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    injectCommonRepository(instance, commonRepositoryProvider.get());
  }

  /**
   * Assigns directly to the package-visible commonRepository field; there is no check, so null is
   * stored as given.
   */
  public static void injectCommonRepository(
      LoginPresent instance, CommonRepository commonRepository) {
    instance.commonRepository = commonRepository;
  }
}
