/*
 * Builds injected BonusPresent instances for Dagger. get constructs a new presenter and fills the
 * BasePresent fields (user repository, then application). It then sets the commonRepository field
 * through the static helper of BonusPresent_MembersInjector, so both classes share one assignment
 * path for that field.
 */
package com.raldaren.v2.filmmaker.my.credit.bonus;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.CommonRepository;
import com.raldaren.v2.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BonusPresent_Factory implements Factory<BonusPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public BonusPresent_Factory(Provider<UserRepository> userRepositoryProvider, Provider<Application> applicationProvider, Provider<CommonRepository> commonRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public BonusPresent get() {
    // Each get call creates a new instance; the factory itself keeps no presenter.
    BonusPresent instance = new BonusPresent();
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    BonusPresent_MembersInjector.injectCommonRepository(instance, commonRepositoryProvider.get());
    return instance;
  }

  public static BonusPresent_Factory create(Provider<UserRepository> userRepositoryProvider, Provider<Application> applicationProvider, Provider<CommonRepository> commonRepositoryProvider) {
    return new BonusPresent_Factory(userRepositoryProvider, applicationProvider, commonRepositoryProvider);
  }

  /**
   * Returns a bare presenter with none of the three fields set, so it must be injected before use.
   */
  public static BonusPresent newBonusPresent() {
    return new BonusPresent();
  }
}
