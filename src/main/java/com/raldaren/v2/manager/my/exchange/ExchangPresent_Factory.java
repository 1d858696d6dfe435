/*
 * Builds ExchangPresent instances for dependency injection. get() creates one with the no-argument
 * constructor, then fills its user repository and application through BasePresent_MembersInjector,
 * taking a fresh value from each provider per call. create and the constructor only store the two
 * providers, and newExchangPresent returns a bare instance with neither field set.
 */
package com.raldaren.v2.manager.my.exchange;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangPresent_Factory implements Factory<ExchangPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public ExchangPresent_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ExchangPresent get() {
    ExchangPresent instance = newExchangPresent();
    // The fields are filled after construction, so the ExchangPresent constructor cannot use the
    // repository or the application.
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ExchangPresent_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new ExchangPresent_Factory(userRepositoryProvider, applicationProvider);
  }

  public static ExchangPresent newExchangPresent() {
    return new ExchangPresent();
  }
}
