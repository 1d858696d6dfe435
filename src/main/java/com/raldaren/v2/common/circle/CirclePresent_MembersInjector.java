/*
 * Sets the injected fields on an already constructed CirclePresent: first the user repository and
 * application on its base presenter, then its own circle repository. injectMembers reads each
 * provider once per call. The static injectCircleRepository is also called by
 * CirclePresent_Factory after it constructs a presenter.
 */
package com.raldaren.v2.common.circle;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.CircleRepository;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CirclePresent_MembersInjector implements MembersInjector<CirclePresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CircleRepository> circleRepositoryProvider;

  public CirclePresent_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<CircleRepository> circleRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.circleRepositoryProvider = circleRepositoryProvider;
  }

  public static MembersInjector<CirclePresent> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<CircleRepository> circleRepositoryProvider) {
    return new CirclePresent_MembersInjector(
        userRepositoryProvider, applicationProvider, circleRepositoryProvider);
  }

  /**
   * Base-class fields are written before the subclass field, matching the factory's order.
   */
  @Override
  public void injectMembers(CirclePresent instance) {
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    injectCircleRepository(instance, circleRepositoryProvider.get());
  }

  /**
   * Static and provider-free, so it can be applied to any instance with a repository already
   * obtained. It assigns the field directly, so circleRepository must be visible within this
   * package.
   */
  public static void injectCircleRepository(
      CirclePresent instance, CircleRepository circleRepository) {
    instance.circleRepository = circleRepository;
  }
}
