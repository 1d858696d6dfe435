/*
 * Injects a MyFunPresent that already exists. The base presenter fields go in first through
 * BasePresent's helpers, then the common repository through a static setter. MyFunPresent_Factory
 * calls the same setter, so construction through the factory and injection through this class
 * assign that field the same way.
 */
package com.raldaren.v2.filmmaker.my;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.CommonRepository;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFunPresent_MembersInjector implements MembersInjector<MyFunPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public MyFunPresent_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  public static MembersInjector<MyFunPresent> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new MyFunPresent_MembersInjector(userRepositoryProvider, applicationProvider, commonRepositoryProvider);
  }

  @Override
  public void injectMembers(MyFunPresent instance) {
    // Providers are read on every call, so a presenter injected twice may end up holding different
    // repository or application instances.
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    injectCommonRepository(instance, commonRepositoryProvider.get());
  }

  /**
   * Writes the field directly with no null check, so the field must be visible to this package.
   */
  public static void injectCommonRepository(MyFunPresent instance,
      CommonRepository commonRepository) {
    instance.commonRepository = commonRepository;
  }
}
