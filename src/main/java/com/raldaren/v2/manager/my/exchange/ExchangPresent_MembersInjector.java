/*
 * Fills the user repository and application fields of an ExchangPresent that already exists, using
 * the same BasePresent_MembersInjector setters that ExchangPresent_Factory calls. The two
 * providers are stored once, and injectMembers reads each of them on every call. Whether an
 * instance gets shared or new objects therefore depends on the providers passed in.
 */
package com.raldaren.v2.manager.my.exchange;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangPresent_MembersInjector implements MembersInjector<ExchangPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public ExchangPresent_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ExchangPresent> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new ExchangPresent_MembersInjector(userRepositoryProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ExchangPresent instance) {
    // Same order as ExchangPresent_Factory.get: the repository first, then the application.
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
