/*
 * Builds RechargePresent instances. get constructs one with the no-arg constructor, sets its
 * repository and application through BasePresent's field injectors, then returns it.
 * newRechargePresent skips that injection step.
 */
package com.raldaren.v2.filmmaker.my.credit.charge;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RechargePresent_Factory implements Factory<RechargePresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public RechargePresent_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RechargePresent get() {
    // Every get call builds a new presenter; nothing here caches it.
    RechargePresent instance = new RechargePresent();
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static RechargePresent_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new RechargePresent_Factory(userRepositoryProvider, applicationProvider);
  }

  /**
   * Returns a bare instance. Nothing here sets its repository or application, so inject those
   * before use.
   */
  public static RechargePresent newRechargePresent() {
    return new RechargePresent();
  }
}
