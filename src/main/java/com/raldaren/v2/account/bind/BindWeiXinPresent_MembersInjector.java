/*
 * Sets the injected fields of an existing BindWeiXinPresent: first the user repository and
 * application of its base presenter, then its own common repository. injectMembers queries all
 * three providers on each call, while the static injectCommonRepository lets the factory set the
 * one subclass field directly.
 */
package com.raldaren.v2.account.bind;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.CommonRepository;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindWeiXinPresent_MembersInjector implements MembersInjector<BindWeiXinPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  /**
   * Providers are stored rather than values, so each injection receives whatever the providers
   * return at that moment.
   */
  public BindWeiXinPresent_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider, Provider<CommonRepository> commonRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  public static MembersInjector<BindWeiXinPresent> create(
      Provider<UserRepository> userRepositoryProvider, Provider<Application> applicationProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new BindWeiXinPresent_MembersInjector(userRepositoryProvider, applicationProvider, commonRepositoryProvider);
  }

  @Override
  public void injectMembers(BindWeiXinPresent instance) {
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    injectCommonRepository(instance, commonRepositoryProvider.get());
  }

  public static void injectCommonRepository(BindWeiXinPresent instance,
      CommonRepository commonRepository) {
    // Assigns the field directly, so the field cannot be private, and a null argument is stored
    // unchanged.
    instance.commonRepository = commonRepository;
  }
}
