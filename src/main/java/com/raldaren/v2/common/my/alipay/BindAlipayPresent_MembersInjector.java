/*
 * Injects the repository and application into a BindAlipayPresent that already exists. It uses the
 * same BasePresent helpers as the factory, so both paths fill the same two fields in the same
 * order.
 */
package com.raldaren.v2.common.my.alipay;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindAlipayPresent_MembersInjector implements MembersInjector<BindAlipayPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public BindAlipayPresent_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Only wraps the providers; no value is requested until injectMembers is called.
   */
  public static MembersInjector<BindAlipayPresent> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new BindAlipayPresent_MembersInjector(userRepositoryProvider, applicationProvider);
  }

  @Override
  public void injectMembers(BindAlipayPresent instance) {
    // Each call asks both providers again, so injecting the same instance twice replaces its
    // fields with whatever the providers return at that moment.
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
