/*
 * Builds RunningPresent instances for Dagger. Each get() creates a presenter with the no-argument
 * constructor, then sets the user repository and the application through BasePresent's setters, so
 * no field is declared on RunningPresent itself.
 */
package com.raldaren.v2.manager.task.running;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RunningPresent_Factory implements Factory<RunningPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public RunningPresent_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RunningPresent get() {
    // The fields are still null when the presenter is created and are filled before get returns.
    RunningPresent instance = newRunningPresent();
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static RunningPresent_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new RunningPresent_Factory(userRepositoryProvider, applicationProvider);
  }

  /**
   * Static helper that creates the presenter with its no-argument constructor.
   */
  public static RunningPresent newRunningPresent() {
    return new RunningPresent();
  }
}
