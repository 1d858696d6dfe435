/*
 * Builds ArrangeMoviePresent instances for Dagger from three stored providers. get() constructs a
 * presenter with its no-argument constructor and sets the user repository and application through
 * BasePresent_MembersInjector. It then sets the task repository through
 * ArrangeMoviePresent_MembersInjector.injectTaskRepository. create wraps the providers, and
 * newArrangeMoviePresent is the construction step alone.
 */
package com.raldaren.v2.filmmaker.task.onkey;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.TaskRepository;
import com.raldaren.v2.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArrangeMoviePresent_Factory implements Factory<ArrangeMoviePresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<TaskRepository> taskRepositoryProvider;

  public ArrangeMoviePresent_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<TaskRepository> taskRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.taskRepositoryProvider = taskRepositoryProvider;
  }

  @Override
  public ArrangeMoviePresent get() {
    // Returns a new presenter on each call; none of the three dependencies exist during
    // construction.
    ArrangeMoviePresent instance = newArrangeMoviePresent();
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    // Reuses the members injector's static setter, so the field assignment lives in one place for
    // both paths.
    ArrangeMoviePresent_MembersInjector.injectTaskRepository(instance, taskRepositoryProvider.get());
    return instance;
  }

  public static ArrangeMoviePresent_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<TaskRepository> taskRepositoryProvider) {
    return new ArrangeMoviePresent_Factory(userRepositoryProvider, applicationProvider, taskRepositoryProvider);
  }

  /**
   * Returns an instance with no dependencies set.
   */
  public static ArrangeMoviePresent newArrangeMoviePresent() {
    return new ArrangeMoviePresent();
  }
}
