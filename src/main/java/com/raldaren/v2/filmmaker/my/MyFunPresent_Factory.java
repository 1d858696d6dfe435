/*
 * Builds MyFunPresent instances. get creates one with the no-argument constructor, then fills the
 * user repository and application through BasePresent's setters and the common repository through
 * MyFunPresent_MembersInjector. Each get returns a new presenter and asks the providers again.
 */
package com.raldaren.v2.filmmaker.my;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.CommonRepository;
import com.raldaren.v2.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyFunPresent_Factory implements Factory<MyFunPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public MyFunPresent_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public MyFunPresent get() {
    // Base fields are set before the subclass field, in the same order as
    // MyFunPresent_MembersInjector.injectMembers, and the instance is returned only after all
    // three fields are set.
    MyFunPresent instance = newMyFunPresent();
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    MyFunPresent_MembersInjector.injectCommonRepository(instance, commonRepositoryProvider.get());
    return instance;
  }

  public static MyFunPresent_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new MyFunPresent_Factory(userRepositoryProvider, applicationProvider, commonRepositoryProvider);
  }

  /**
   * Static, so the presenter can be constructed without a factory instance.
   */
  public static MyFunPresent newMyFunPresent() {
    return new MyFunPresent();
  }
}
