/*
 * Builds a CirclePresent with its no-argument constructor and then sets its three injected fields,
 * so the presenter's constructor sees none of them. get() sets the two fields declared on the base
 * presenter through BasePresent_MembersInjector and the circle repository through
 * CirclePresent_MembersInjector. This repeats what that injector's injectMembers does, in the same
 * order.
 */
package com.raldaren.v2.common.circle;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.CircleRepository;
import com.raldaren.v2.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CirclePresent_Factory implements Factory<CirclePresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CircleRepository> circleRepositoryProvider;

  public CirclePresent_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<CircleRepository> circleRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.circleRepositoryProvider = circleRepositoryProvider;
  }

  @Override
  public CirclePresent get() {
    // Each call returns a new object; nothing here caches it.
    CirclePresent instance = newCirclePresent();
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    CirclePresent_MembersInjector.injectCircleRepository(instance, circleRepositoryProvider.get());
    return instance;
  }

  public static CirclePresent_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<CircleRepository> circleRepositoryProvider) {
    return new CirclePresent_Factory(
        userRepositoryProvider, applicationProvider, circleRepositoryProvider);
  }

  /**
   * Lets other code construct the presenter without providers; the result has none of its fields
   * injected.
   */
  public static CirclePresent newCirclePresent() {
    return new CirclePresent();
  }
}
