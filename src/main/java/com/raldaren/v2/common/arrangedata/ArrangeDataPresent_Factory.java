/*
 * Builds an ArrangeDataPresent by calling its no-argument constructor, then sets the user
 * repository and application fields through the BasePresent helpers. Because the instance is
 * created first and injected second, the constructor cannot yet use those fields.
 */
package com.raldaren.v2.common.arrangedata;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArrangeDataPresent_Factory implements Factory<ArrangeDataPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public ArrangeDataPresent_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ArrangeDataPresent get() {
    // Each get() builds a new presenter, and any reuse comes from scoping outside this factory.
    ArrangeDataPresent instance = newArrangeDataPresent();
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ArrangeDataPresent_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new ArrangeDataPresent_Factory(userRepositoryProvider, applicationProvider);
  }

  /**
   * Returns a bare instance with no fields injected, so a caller using it alone must set them
   * itself.
   */
  public static ArrangeDataPresent newArrangeDataPresent() {
    return new ArrangeDataPresent();
  }
}
