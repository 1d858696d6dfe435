/*
 * Produces TaskEvidencePresent instances. get constructs one through newTaskEvidencePresent, then
 * injects the user repository and then the application through the base presenter setters.
 */
package com.raldaren.v2.manager.task.mytask.upload.content;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskEvidencePresent_Factory implements Factory<TaskEvidencePresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public TaskEvidencePresent_Factory(
      Provider<UserRepository> userRepositoryProvider, Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Makes a new presenter per call and queries both providers each time, so they must be able to
   * supply values whenever get runs.
   */
  @Override
  public TaskEvidencePresent get() {
    TaskEvidencePresent instance = newTaskEvidencePresent();
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static TaskEvidencePresent_Factory create(
      Provider<UserRepository> userRepositoryProvider, Provider<Application> applicationProvider) {
    return new TaskEvidencePresent_Factory(userRepositoryProvider, applicationProvider);
  }

  /**
   * Returns a bare presenter whose repository and application stay unset until the base setters
   * run.
   */
  public static TaskEvidencePresent newTaskEvidencePresent() {
    return new TaskEvidencePresent();
  }
}
