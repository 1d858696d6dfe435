/*
 * Creates MyCreditPresent instances with three dependencies. After the no-argument constructor,
 * get sets the BasePresent fields for user repository and application. It then sets the class's
 * own commonRepository through MyCreditPresent_MembersInjector's static setter. Every get returns
 * a new presenter, and no provider is read before get is called.
 */
package com.raldaren.v2.filmmaker.my.credit;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.CommonRepository;
import com.raldaren.v2.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCreditPresent_Factory implements Factory<MyCreditPresent> {

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public MyCreditPresent_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public MyCreditPresent get() {
    MyCreditPresent instance = newMyCreditPresent();
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    // Reuses the injector's static setter rather than writing the field here, so one piece of code
    // assigns this field for both the factory and the injector.
    MyCreditPresent_MembersInjector.injectCommonRepository(instance, commonRepositoryProvider.get());
    return instance;
  }

  public static MyCreditPresent_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new MyCreditPresent_Factory(userRepositoryProvider, applicationProvider, commonRepositoryProvider);
  }

  /**
   * Bare construction that leaves all three fields for the caller to set.
   */
  public static MyCreditPresent newMyCreditPresent() {
    return new MyCreditPresent();
  }
}
