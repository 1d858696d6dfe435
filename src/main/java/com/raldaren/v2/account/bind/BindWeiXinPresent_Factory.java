/*
 * Dagger factory for BindWeiXinPresent: get constructs a presenter with no arguments, sets its
 * user repository and application through the base presenter's injector, then sets its common
 * repository through its own injector, taking one value from each provider.
 */
package com.raldaren.v2.account.bind;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.CommonRepository;
import com.raldaren.v2.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindWeiXinPresent_Factory implements Factory<BindWeiXinPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public BindWeiXinPresent_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider, Provider<CommonRepository> commonRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public BindWeiXinPresent get() {
    // Each get call builds a new presenter, so two calls never return the same object.
    BindWeiXinPresent instance = new BindWeiXinPresent();
    // The base-class fields are set before the subclass field, the same order that injectMembers
    // uses.
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    BindWeiXinPresent_MembersInjector.injectCommonRepository(instance, commonRepositoryProvider.get());
    return instance;
  }

  public static BindWeiXinPresent_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider, Provider<CommonRepository> commonRepositoryProvider) {
    return new BindWeiXinPresent_Factory(userRepositoryProvider, applicationProvider, commonRepositoryProvider);
  }

  /**
   * Returns a presenter whose injected fields are all still unset.
   */
  public static BindWeiXinPresent newBindWeiXinPresent() {
    return new BindWeiXinPresent();
  }
}
