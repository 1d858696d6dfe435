/*
 * Builds ExpiredPresent objects for Dagger. Each get call creates a fresh presenter with the
 * no-argument constructor, then sets its user repository and application through the base
 * presenter's setters. As a result, no two calls return the same instance.
 */
package com.raldaren.v2.manager.task.mytask.expired;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpiredPresent_Factory implements Factory<ExpiredPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public ExpiredPresent_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ExpiredPresent get() {
    // The repository and application are set only after the constructor returns, so code run
    // during construction sees them unset.
    ExpiredPresent instance = newExpiredPresent();
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static factory mirroring the constructor; it only stores the two providers.
   */
  public static ExpiredPresent_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new ExpiredPresent_Factory(userRepositoryProvider, applicationProvider);
  }

  /**
   * Returns a bare presenter with no fields injected yet.
   */
  public static ExpiredPresent newExpiredPresent() {
    return new ExpiredPresent();
  }
}
