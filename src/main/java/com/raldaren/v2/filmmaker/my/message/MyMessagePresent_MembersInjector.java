/*
 * Injects the three fields of an existing MyMessagePresent: first the user repository and
 * application declared by the BasePresent layer, then its own commonRepository.
 * MyMessagePresent_Factory also calls the static injectCommonRepository, so this field write lives
 * in one place.
 */
package com.raldaren.v2.filmmaker.my.message;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.CommonRepository;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyMessagePresent_MembersInjector implements MembersInjector<MyMessagePresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public MyMessagePresent_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  public static MembersInjector<MyMessagePresent> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new MyMessagePresent_MembersInjector(userRepositoryProvider, applicationProvider, commonRepositoryProvider);
  }

  /**
   * Fields are set in class-hierarchy order. If a provider throws, injection stops partway and the
   * later fields are left unset.
   */
  @Override
  public void injectMembers(MyMessagePresent instance) {
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    injectCommonRepository(instance, commonRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so commonRepository must be reachable from this package; a null
   * argument is stored as is.
   */
  public static void injectCommonRepository(MyMessagePresent instance,
      CommonRepository commonRepository) {
    instance.commonRepository = commonRepository;
  }
}
