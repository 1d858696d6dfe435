/*
 * Creates WeiXinRegPresent objects for Dagger. get builds one with the no-argument constructor,
 * then sets the user repository and application through BasePresent's injector. Unlike
 * RegisterPresent_Factory, no third dependency is set.
 */
package com.raldaren.v2.account.weixinreg;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeiXinRegPresent_Factory implements Factory<WeiXinRegPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public WeiXinRegPresent_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WeiXinRegPresent get() {
    // Injection follows construction, so the constructor runs before either field is set.
    WeiXinRegPresent instance = newWeiXinRegPresent();
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static WeiXinRegPresent_Factory create(
      Provider<UserRepository> userRepositoryProvider, Provider<Application> applicationProvider) {
    return new WeiXinRegPresent_Factory(userRepositoryProvider, applicationProvider);
  }

  /**
   * Returns a new instance with no fields injected.
   */
  public static WeiXinRegPresent newWeiXinRegPresent() {
    return new WeiXinRegPresent();
  }
}
