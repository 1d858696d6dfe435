/*
 * Builds FinishedPresent objects for Dagger. get makes a new presenter through the no-argument
 * constructor, then sets its user repository and application with the base presenter's setters.
 * Because of this, each call returns a distinct, fully injected instance.
 */
package com.raldaren.v2.manager.task.mytask.finished;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FinishedPresent_Factory implements Factory<FinishedPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public FinishedPresent_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FinishedPresent get() {
    // Injection follows construction, so the repository and application are still unset while the
    // constructor runs.
    FinishedPresent instance = newFinishedPresent();
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static factory mirroring the constructor; it only keeps the two providers.
   */
  public static FinishedPresent_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new FinishedPresent_Factory(userRepositoryProvider, applicationProvider);
  }

  /**
   * Creates the presenter without any injected fields.
   */
  public static FinishedPresent newFinishedPresent() {
    return new FinishedPresent();
  }
}
