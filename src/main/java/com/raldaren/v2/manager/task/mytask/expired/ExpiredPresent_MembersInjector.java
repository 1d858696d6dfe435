/*
 * Injects the user repository and application into an ExpiredPresent that already exists. It uses
 * the same two base-presenter setters that the factory calls after construction, and it reads the
 * stored providers anew on each injectMembers call.
 */
package com.raldaren.v2.manager.task.mytask.expired;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpiredPresent_MembersInjector implements MembersInjector<ExpiredPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public ExpiredPresent_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static factory that just wraps the constructor.
   */
  public static MembersInjector<ExpiredPresent> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new ExpiredPresent_MembersInjector(userRepositoryProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ExpiredPresent instance) {
    // Repository first, then application; each provider is queried again for every instance
    // injected.
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
