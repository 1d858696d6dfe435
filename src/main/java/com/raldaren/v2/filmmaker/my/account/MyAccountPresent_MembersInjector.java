/*
 * Sets the same two BasePresent fields, user repository then application, on a MyAccountPresent
 * that already exists. MyAccountPresent_Factory, by contrast, sets them on a presenter it has just
 * built. Providers are kept from construction and read on every injectMembers call, so injecting
 * one presenter twice calls each provider again and overwrites both fields.
 */
package com.raldaren.v2.filmmaker.my.account;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAccountPresent_MembersInjector implements MembersInjector<MyAccountPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public MyAccountPresent_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<MyAccountPresent> create(
      Provider<UserRepository> userRepositoryProvider, Provider<Application> applicationProvider) {
    return new MyAccountPresent_MembersInjector(userRepositoryProvider, applicationProvider);
  }

  @Override
  public void injectMembers(MyAccountPresent instance) {
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
