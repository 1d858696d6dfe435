/*
 * Creates ManagerCreditPresent for Dagger by calling its no-argument constructor. It then sets the
 * user repository and Application through BasePresent_MembersInjector, because both belong to the
 * base presenter. Every get() builds a fresh instance and queries both providers again.
 */
package com.raldaren.v2.manager.my.credit;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagerCreditPresent_Factory implements Factory<ManagerCreditPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public ManagerCreditPresent_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ManagerCreditPresent get() {
    // Dependencies arrive only after construction, so the constructor must not rely on them.
    ManagerCreditPresent instance = new ManagerCreditPresent();
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ManagerCreditPresent_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new ManagerCreditPresent_Factory(userRepositoryProvider, applicationProvider);
  }

  /**
   * Skips injection; the returned presenter has neither field set.
   */
  public static ManagerCreditPresent newManagerCreditPresent() {
    return new ManagerCreditPresent();
  }
}
