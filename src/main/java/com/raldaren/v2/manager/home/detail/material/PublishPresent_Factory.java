/*
 * Creates PublishPresent instances for Dagger in two steps: a no-argument constructor, then
 * setting the UserRepository and Application through BasePresent_MembersInjector. create only
 * stores the providers, so nothing is resolved until get is called. Every get returns a distinct
 * presenter.
 */
package com.raldaren.v2.manager.home.detail.material;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishPresent_Factory implements Factory<PublishPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public PublishPresent_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PublishPresent get() {
    // The presenter is built before injection, so nothing in its constructor can reach the
    // repository or the application.
    PublishPresent instance = newPublishPresent();
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static PublishPresent_Factory create(
      Provider<UserRepository> userRepositoryProvider, Provider<Application> applicationProvider) {
    return new PublishPresent_Factory(userRepositoryProvider, applicationProvider);
  }

  /**
   * Returns a presenter that has neither dependency injected.
   */
  public static PublishPresent newPublishPresent() {
    return new PublishPresent();
  }
}
