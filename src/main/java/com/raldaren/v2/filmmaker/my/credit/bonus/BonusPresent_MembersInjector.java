/*
 * Injects a BonusPresent built elsewhere, setting the same three fields as the factory and in the
 * same order. The user repository and application go through BasePresent_MembersInjector, and
 * commonRepository goes through this class's own static helper. That helper is public and static,
 * so the factory reuses it without needing an injector instance.
 */
package com.raldaren.v2.filmmaker.my.credit.bonus;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.CommonRepository;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BonusPresent_MembersInjector implements MembersInjector<BonusPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public BonusPresent_MembersInjector(Provider<UserRepository> userRepositoryProvider, Provider<Application> applicationProvider, Provider<CommonRepository> commonRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  public static MembersInjector<BonusPresent> create(Provider<UserRepository> userRepositoryProvider, Provider<Application> applicationProvider, Provider<CommonRepository> commonRepositoryProvider) {
    return new BonusPresent_MembersInjector(userRepositoryProvider, applicationProvider, commonRepositoryProvider);
  }

  @Override
  public void injectMembers(BonusPresent instance) {
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    // commonRepository is set last, after the base class fields.
    injectCommonRepository(instance, commonRepositoryProvider.get());
  }

  /**
   * Writes straight to the field, so commonRepository must be visible to this package; the value
   * is stored without any check.
   */
  public static void injectCommonRepository(BonusPresent instance,
      CommonRepository commonRepository) {
    instance.commonRepository = commonRepository;
  }
}
