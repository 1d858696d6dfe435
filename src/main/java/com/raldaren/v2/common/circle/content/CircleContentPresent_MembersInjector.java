/*
 * Sets the two base presenter fields, the user repository and the application, on an existing
 * CircleContentPresent.
 */
package com.raldaren.v2.common.circle.content;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleContentPresent_MembersInjector
    implements MembersInjector<CircleContentPresent> {
  /**
   * Providers are held rather than values, so each injection asks for a value at that moment.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public CircleContentPresent_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static counterpart of the constructor with the same two providers.
   */
  public static MembersInjector<CircleContentPresent> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new CircleContentPresent_MembersInjector(userRepositoryProvider, applicationProvider);
  }

  /**
   * Nothing specific to CircleContentPresent is set here. Both fields go through
   * BasePresent_MembersInjector, with one get() per provider per call.
   */
  @Override
  public void injectMembers(CircleContentPresent instance) {
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
