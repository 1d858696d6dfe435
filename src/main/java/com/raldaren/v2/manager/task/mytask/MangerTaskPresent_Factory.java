/*
 * Builds a MangerTaskPresent on each get call with its no-argument constructor, then sets the user
 * repository and Application through BasePresent_MembersInjector.
 */
package com.raldaren.v2.manager.task.mytask;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MangerTaskPresent_Factory implements Factory<MangerTaskPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public MangerTaskPresent_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MangerTaskPresent get() {
    // Fields are injected after construction, so the constructor runs before the repository or the
    // Application is available. get returns only after both are set.
    MangerTaskPresent instance = newMangerTaskPresent();
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MangerTaskPresent_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new MangerTaskPresent_Factory(userRepositoryProvider, applicationProvider);
  }

  /**
   * Static entry point that constructs the presenter with no injected fields set.
   */
  public static MangerTaskPresent newMangerTaskPresent() {
    return new MangerTaskPresent();
  }
}
