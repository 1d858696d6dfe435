/*
 * Produces CitySelcectPresent instances. get() calls the no-argument constructor through
 * newCitySelcectPresent, then passes the repository and application from the providers to
 * BasePresent_MembersInjector. Each get() returns a new presenter, and both providers are read at
 * that moment rather than when the factory is built.
 */
package com.raldaren.v2.common.city;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 选择城市present的工厂类
 */
public final class CitySelcectPresent_Factory implements Factory<CitySelcectPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public CitySelcectPresent_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CitySelcectPresent get() {
    // The object from newCitySelcectPresent has no dependencies until the two inject calls below
    // run.
    CitySelcectPresent instance = newCitySelcectPresent();
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * create only forwards to the constructor and keeps no instance between calls.
   */
  public static CitySelcectPresent_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new CitySelcectPresent_Factory(userRepositoryProvider, applicationProvider);
  }

  public static CitySelcectPresent newCitySelcectPresent() {
    return new CitySelcectPresent();
  }
}
