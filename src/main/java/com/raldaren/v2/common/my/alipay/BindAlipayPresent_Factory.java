/*
 * Builds BindAlipayPresent instances for Dagger. The constructor and create only store the two
 * providers. get creates the presenter with its no-argument constructor, then sets the repository
 * and application through the BasePresent injector helpers before returning it.
 */
package com.raldaren.v2.common.my.alipay;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindAlipayPresent_Factory implements Factory<BindAlipayPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public BindAlipayPresent_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BindAlipayPresent get() {
    // Fields are injected only after construction, so the presenter's constructor cannot rely on
    // the repository or application.
    BindAlipayPresent instance = newBindAlipayPresent();
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static BindAlipayPresent_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new BindAlipayPresent_Factory(userRepositoryProvider, applicationProvider);
  }

  /**
   * Constructs the presenter without injection, so its repository and application are not yet set.
   */
  public static BindAlipayPresent newBindAlipayPresent() {
    return new BindAlipayPresent();
  }
}
