/*
 * Sets the user repository and application on an existing WeiXinRegPresent. Both fields belong to
 * BasePresent, and each injectMembers call reads every provider once.
 */
package com.raldaren.v2.account.weixinreg;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeiXinRegPresent_MembersInjector implements MembersInjector<WeiXinRegPresent> {

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public WeiXinRegPresent_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static factory that forwards to the constructor and returns the MembersInjector interface
   * type.
   */
  public static MembersInjector<WeiXinRegPresent> create(
      Provider<UserRepository> userRepositoryProvider, Provider<Application> applicationProvider) {
    return new WeiXinRegPresent_MembersInjector(userRepositoryProvider, applicationProvider);
  }

  @Override
  public void injectMembers(WeiXinRegPresent instance) {
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
