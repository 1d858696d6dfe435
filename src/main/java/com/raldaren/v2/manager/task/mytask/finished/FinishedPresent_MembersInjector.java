/*
 * Injects the user repository and application into a FinishedPresent that has already been
 * created. It calls the same base-presenter setters that the factory uses, reading the stored
 * providers again on each injectMembers call.
 */
package com.raldaren.v2.manager.task.mytask.finished;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinishedPresent_MembersInjector implements MembersInjector<FinishedPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public FinishedPresent_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static factory that only wraps the constructor.
   */
  public static MembersInjector<FinishedPresent> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new FinishedPresent_MembersInjector(userRepositoryProvider, applicationProvider);
  }

  @Override
  public void injectMembers(FinishedPresent instance) {
    // Repository before application; both providers are asked again for every instance passed in.
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
