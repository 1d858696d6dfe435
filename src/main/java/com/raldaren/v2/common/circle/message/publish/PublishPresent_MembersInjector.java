/*
 * Fills an existing PublishPresent. injectMembers takes the user repository and Application from
 * their providers for the base presenter, then sets the circle repository through this class's
 * static setter. PublishPresent_Factory reuses that setter when it builds a presenter itself. Each
 * call reads all three providers again, so injecting an instance twice may replace any of its
 * fields.
 */
package com.raldaren.v2.common.circle.message.publish;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.CircleRepository;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishPresent_MembersInjector implements MembersInjector<PublishPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CircleRepository> circleRepositoryProvider;

  public PublishPresent_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<CircleRepository> circleRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.circleRepositoryProvider = circleRepositoryProvider;
  }

  public static MembersInjector<PublishPresent> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<CircleRepository> circleRepositoryProvider) {
    return new PublishPresent_MembersInjector(userRepositoryProvider, applicationProvider, circleRepositoryProvider);
  }

  @Override
  public void injectMembers(PublishPresent instance) {
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    // Set after the base fields. Once this field is assigned, the base fields have already been
    // set as well.
    injectCircleRepository(instance, circleRepositoryProvider.get());
  }

  public static void injectCircleRepository(PublishPresent instance,
      CircleRepository circleRepository) {
    // A direct write: PublishPresent must keep circleRepository non-private and in this package
    // for this line to compile. A null argument is stored unchanged.
    instance.circleRepository = circleRepository;
  }
}
