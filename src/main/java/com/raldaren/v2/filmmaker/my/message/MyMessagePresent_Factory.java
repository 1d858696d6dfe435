/*
 * Builds MyMessagePresent instances for Dagger. Each get() creates a new presenter with its
 * no-argument constructor, then sets its user repository, application and common repository
 * fields. It uses the same field setters as MyMessagePresent_MembersInjector, so both paths leave
 * a presenter in the same state.
 */
package com.raldaren.v2.filmmaker.my.message;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.CommonRepository;
import com.raldaren.v2.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyMessagePresent_Factory implements Factory<MyMessagePresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public MyMessagePresent_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  /**
   * The presenter is constructed before any field is set, so its constructor cannot use the
   * injected repositories or the application. Those fields stay unset until this method reaches
   * its return.
   */
  @Override
  public MyMessagePresent get() {
    MyMessagePresent instance = newMyMessagePresent();
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    MyMessagePresent_MembersInjector.injectCommonRepository(instance, commonRepositoryProvider.get());
    return instance;
  }

  public static MyMessagePresent_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new MyMessagePresent_Factory(userRepositoryProvider, applicationProvider, commonRepositoryProvider);
  }

  /**
   * Public and static, so it can be called without a factory instance.
   */
  public static MyMessagePresent newMyMessagePresent() {
    return new MyMessagePresent();
  }
}
