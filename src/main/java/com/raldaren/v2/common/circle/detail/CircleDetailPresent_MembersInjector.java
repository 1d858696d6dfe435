/*
 * Sets the two base presenter fields on an existing CircleDetailPresent, the same pair that
 * CircleDetailPresent_Factory sets after construction.
 */
package com.raldaren.v2.common.circle.detail;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleDetailPresent_MembersInjector implements MembersInjector<CircleDetailPresent> {
  /**
   * Held as providers, so values are fetched at each injection, not at construction.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public CircleDetailPresent_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, taking the providers in constructor order.
   */
  public static MembersInjector<CircleDetailPresent> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new CircleDetailPresent_MembersInjector(userRepositoryProvider, applicationProvider);
  }

  /**
   * Each call reads both providers once. A second call overwrites the fields with whatever the
   * providers then supply.
   */
  @Override
  public void injectMembers(CircleDetailPresent instance) {
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
