/*
 * Sets the user repository and application on an existing RunningPresent through BasePresent's
 * static setters, so it does the same work as the factory for an instance that already exists.
 */
package com.raldaren.v2.manager.task.running;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RunningPresent_MembersInjector implements MembersInjector<RunningPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public RunningPresent_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static factory that calls the constructor with the same two providers.
   */
  public static MembersInjector<RunningPresent> create(
      Provider<UserRepository> userRepositoryProvider, Provider<Application> applicationProvider) {
    return new RunningPresent_MembersInjector(userRepositoryProvider, applicationProvider);
  }

  /**
   * Each call fetches fresh values from both providers, in repository-then-application order.
   */
  @Override
  public void injectMembers(RunningPresent instance) {
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
