/*
 * Creates LoginPresent instances. get() constructs one with the no-argument constructor, then sets
 * the UserRepository and Application through the base presenter's injector and the
 * CommonRepository through LoginPresent_MembersInjector. A new presenter is returned on every
 * call.
 */
package com.raldaren.v2.account.login;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.CommonRepository;
import com.raldaren.v2.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresent_Factory implements Factory<LoginPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public LoginPresent_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  /**
   * Uses the static injector methods rather than a MembersInjector instance, so only the providers
   * held here are consulted.
   */
  @Override
  public LoginPresent get() {
    LoginPresent instance = newLoginPresent();
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    LoginPresent_MembersInjector.injectCommonRepository(
        instance, commonRepositoryProvider.get());
    return instance;
  }

  public static LoginPresent_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new LoginPresent_Factory(
        userRepositoryProvider, applicationProvider, commonRepositoryProvider);
  }

  /**
   * Constructs without any injection; the fields stay as the constructor leaves them.
   */
  public static LoginPresent newLoginPresent() {
    return new LoginPresent();
  }
}
