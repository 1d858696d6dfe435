/*
 * Builds MyAccountPresent instances. get calls the no-argument constructor, then sets the
 * userRepository and application fields that BasePresent declares, taking each from its stored
 * provider. Every get returns a new presenter, and this class keeps no instance between calls.
 */
package com.raldaren.v2.filmmaker.my.account;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAccountPresent_Factory implements Factory<MyAccountPresent> {

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public MyAccountPresent_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyAccountPresent get() {
    MyAccountPresent instance = newMyAccountPresent();
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MyAccountPresent_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new MyAccountPresent_Factory(userRepositoryProvider, applicationProvider);
  }

  /**
   * Constructs without injection, so a caller using it must set both BasePresent fields itself, as
   * get does.
   */
  public static MyAccountPresent newMyAccountPresent() {
    return new MyAccountPresent();
  }
}
