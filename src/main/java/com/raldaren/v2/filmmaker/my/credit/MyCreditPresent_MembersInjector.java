/*
 * Injects an existing MyCreditPresent: the two BasePresent fields first, then commonRepository,
 * the only field of MyCreditPresent itself that this injector sets. The static
 * injectCommonRepository is shared with MyCreditPresent_Factory, so both paths assign that field
 * the same way. Each injectMembers call reads all three providers again.
 */
package com.raldaren.v2.filmmaker.my.credit;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.CommonRepository;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCreditPresent_MembersInjector implements MembersInjector<MyCreditPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  /**
   * An extra provider beyond those in the account presenter's injector, matching the
   * CommonRepository dependency this presenter adds.
   */
  private final Provider<CommonRepository> commonRepositoryProvider;

  public MyCreditPresent_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  public static MembersInjector<MyCreditPresent> create(
      Provider<UserRepository> userRepositoryProvider, Provider<Application> applicationProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new MyCreditPresent_MembersInjector(userRepositoryProvider, applicationProvider, commonRepositoryProvider);
  }

  @Override
  public void injectMembers(MyCreditPresent instance) {
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    injectCommonRepository(instance, commonRepositoryProvider.get());
  }

  /**
   * Writes the field directly, which requires commonRepository to be at least package-visible in
   * MyCreditPresent. Any value, null included, is stored unchanged.
   */
  public static void injectCommonRepository(MyCreditPresent instance,
      CommonRepository commonRepository) {
    instance.commonRepository = commonRepository;
  }
}
