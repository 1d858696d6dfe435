/*
 * Creates a PublishPresent. get() constructs it, sets the base presenter's user repository and
 * Application, and then sets the circle repository through PublishPresent_MembersInjector's static
 * setter. create() wraps the three providers in a factory. newPublishPresent() returns an instance
 * with all three fields unset, which is unusable until something injects it.
 */
package com.raldaren.v2.common.circle.message.publish;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.CircleRepository;
import com.raldaren.v2.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishPresent_Factory implements Factory<PublishPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Extra to the base presenter's two dependencies. The publish list needs this repository in
   * addition to the user repository.
   */
  private final Provider<CircleRepository> circleRepositoryProvider;

  public PublishPresent_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<CircleRepository> circleRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.circleRepositoryProvider = circleRepositoryProvider;
  }

  @Override
  public PublishPresent get() {
    PublishPresent instance = new PublishPresent();
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    // Uses the members injector's setter, so the factory and the injector write circleRepository
    // the same way.
    PublishPresent_MembersInjector.injectCircleRepository(instance, circleRepositoryProvider.get());
    return instance;
  }

  public static PublishPresent_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<CircleRepository> circleRepositoryProvider) {
    return new PublishPresent_Factory(userRepositoryProvider, applicationProvider, circleRepositoryProvider);
  }

  public static PublishPresent newPublishPresent() {
    return new PublishPresent();
  }
}
