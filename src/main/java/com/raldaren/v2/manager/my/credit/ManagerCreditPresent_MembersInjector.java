/*
 * Injects a ManagerCreditPresent that already exists. Both injected fields, the user repository
 * and Application, are delegated to BasePresent_MembersInjector, because only base-presenter
 * fields are injected here.
 */
package com.raldaren.v2.manager.my.credit;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagerCreditPresent_MembersInjector implements MembersInjector<ManagerCreditPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public ManagerCreditPresent_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns the MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<ManagerCreditPresent> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new ManagerCreditPresent_MembersInjector(userRepositoryProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ManagerCreditPresent instance) {
    // Uses the same order as ManagerCreditPresent_Factory.get(). Each call takes new values from
    // both providers and overwrites earlier ones.
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
