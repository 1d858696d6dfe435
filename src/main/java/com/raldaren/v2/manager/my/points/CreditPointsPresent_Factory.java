/*
 * Builds CreditPointsPresent objects. Every get call constructs a new instance and sets its
 * repository and application fields from the two providers before returning it. create is a static
 * form of the constructor.
 */
package com.raldaren.v2.manager.my.points;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditPointsPresent_Factory implements Factory<CreditPointsPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public CreditPointsPresent_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CreditPointsPresent get() {
    // The no-argument constructor leaves the repository and application unset; only the two calls
    // below fill them, so the constructor itself cannot rely on them.
    CreditPointsPresent instance = new CreditPointsPresent();
    // Repository is set before application; both providers are consulted on each get call.
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static CreditPointsPresent_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new CreditPointsPresent_Factory(userRepositoryProvider, applicationProvider);
  }

  /** Proxies {@link CreditPointsPresent#CreditPointsPresent()}. */
  public static CreditPointsPresent newCreditPointsPresent() {
    // Returns the new instance without setting its repository or application fields, unlike get.
    return new CreditPointsPresent();
  }
}
