/*
 * Creates a CircleDetailPresent with its no-argument constructor, then sets the user repository
 * and application on it through the base presenter's injector.
 */
package com.raldaren.v2.common.circle.detail;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CircleDetailPresent_Factory implements Factory<CircleDetailPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public CircleDetailPresent_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CircleDetailPresent get() {
    // Fields are set after construction, so the constructor cannot use them. Each get() builds a
    // fresh instance.
    CircleDetailPresent instance = newCircleDetailPresent();
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the two providers in the same order.
   */
  public static CircleDetailPresent_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new CircleDetailPresent_Factory(userRepositoryProvider, applicationProvider);
  }

  /**
   * Returns an instance with no fields set; callers have to inject it themselves.
   */
  public static CircleDetailPresent newCircleDetailPresent() {
    return new CircleDetailPresent();
  }
}
