/*
 * Injects the user repository, application and task repository into an existing
 * ArrangeMoviePresent, using three providers kept since construction. injectMembers delegates the
 * first two to BasePresent_MembersInjector and the third to the static injectTaskRepository, which
 * ArrangeMoviePresent_Factory also calls after constructing a presenter.
 */
package com.raldaren.v2.filmmaker.task.onkey;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.TaskRepository;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArrangeMoviePresent_MembersInjector implements MembersInjector<ArrangeMoviePresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<TaskRepository> taskRepositoryProvider;

  public ArrangeMoviePresent_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<TaskRepository> taskRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.taskRepositoryProvider = taskRepositoryProvider;
  }

  public static MembersInjector<ArrangeMoviePresent> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<TaskRepository> taskRepositoryProvider) {
    return new ArrangeMoviePresent_MembersInjector(userRepositoryProvider, applicationProvider, taskRepositoryProvider);
  }

  /**
   * Base fields are set before taskRepository, matching the factory's order. Repeat calls
   * overwrite all three with freshly resolved values.
   */
  @Override
  public void injectMembers(ArrangeMoviePresent instance) {
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    injectTaskRepository(instance, taskRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, so taskRepository must stay visible within this package. A null
   * argument is stored as is.
   */
  public static void injectTaskRepository(ArrangeMoviePresent instance,
      TaskRepository taskRepository) {
    instance.taskRepository = taskRepository;
  }
}
