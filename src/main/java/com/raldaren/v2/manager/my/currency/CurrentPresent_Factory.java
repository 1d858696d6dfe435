/*
 * Builds a fully injected CurrentPresent on each get. It creates the instance with the no-argument
 * constructor, sets the user repository and application through the base presenter's injector, and
 * sets the common repository through CurrentPresent's own injector. newCurrentPresent exposes
 * construction alone, without injection.
 */
package com.raldaren.v2.manager.my.currency;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.CommonRepository;
import com.raldaren.v2.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentPresent_Factory implements Factory<CurrentPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public CurrentPresent_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public CurrentPresent get() {
    // Dependencies are assigned only after construction, so CurrentPresent's constructor cannot
    // use any of the three injected values.
    CurrentPresent instance = newCurrentPresent();
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    CurrentPresent_MembersInjector.injectCommonRepository(instance, commonRepositoryProvider.get());
    // Each call builds a distinct instance; the factory keeps no cached presenter.
    return instance;
  }

  public static CurrentPresent_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new CurrentPresent_Factory(
        userRepositoryProvider, applicationProvider, commonRepositoryProvider);
  }

  public static CurrentPresent newCurrentPresent() {
    return new CurrentPresent();
  }
}
