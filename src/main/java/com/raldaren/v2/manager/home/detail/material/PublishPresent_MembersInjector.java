/*
 * Injects the UserRepository and Application into a PublishPresent that already exists. It
 * resolves both providers each time injectMembers runs and writes them through the shared
 * BasePresent injector, matching the injection half of PublishPresent_Factory.get.
 */
package com.raldaren.v2.manager.home.detail.material;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishPresent_MembersInjector implements MembersInjector<PublishPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public PublishPresent_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<PublishPresent> create(
      Provider<UserRepository> userRepositoryProvider, Provider<Application> applicationProvider) {
    return new PublishPresent_MembersInjector(userRepositoryProvider, applicationProvider);
  }

  @Override
  public void injectMembers(PublishPresent instance) {
    // The repository is set first, then the application. A presenter injected twice ends up
    // holding whatever the providers return on the second call.
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
