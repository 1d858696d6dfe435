/*
 * Sets the repository and application on an existing CitySelcectPresent. It calls
 * BasePresent_MembersInjector with values just taken from the providers, the same pair of steps
 * the factory runs after construction.
 */
package com.raldaren.v2.common.city;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CitySelcectPresent_MembersInjector implements MembersInjector<CitySelcectPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public CitySelcectPresent_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<CitySelcectPresent> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    return
        new CitySelcectPresent_MembersInjector(
            userRepositoryProvider, applicationProvider);
  }

  /**
   * Each call reads both providers again, so injecting the same presenter twice passes it newly
   * obtained values a second time.
   */
  @Override
  public void injectMembers(CitySelcectPresent instance) {
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
