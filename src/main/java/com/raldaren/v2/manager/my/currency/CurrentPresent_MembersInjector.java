/*
 * Injects an already constructed CurrentPresent. The user repository and application go through
 * BasePresent's injector, and the common repository goes to CurrentPresent's own field. The static
 * injectCommonRepository is also called by CurrentPresent_Factory.get, so both injection paths set
 * that field the same way.
 */
package com.raldaren.v2.manager.my.currency;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.CommonRepository;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CurrentPresent_MembersInjector implements MembersInjector<CurrentPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public CurrentPresent_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  public static MembersInjector<CurrentPresent> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new CurrentPresent_MembersInjector(
        userRepositoryProvider, applicationProvider, commonRepositoryProvider);
  }

  @Override
  public void injectMembers(CurrentPresent instance) {
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    // Base fields are set before the subclass field, the same order CurrentPresent_Factory.get
    // uses.
    injectCommonRepository(instance, commonRepositoryProvider.get());
  }

  public static void injectCommonRepository(
      CurrentPresent instance, CommonRepository commonRepository) {
    // A plain assignment with no check, so a null from the provider leaves commonRepository null.
    instance.commonRepository = commonRepository;
  }
}
