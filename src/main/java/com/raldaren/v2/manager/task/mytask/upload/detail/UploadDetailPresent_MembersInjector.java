/*
 * Sets the three injectable fields of an existing UploadDetailPresent. Two are inherited from
 * BasePresent, and taskRepository is declared on the presenter itself. The factory also calls the
 * static injectTaskRepository, so this class holds the only write path for that field.
 */
package com.raldaren.v2.manager.task.mytask.upload.detail;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.TaskRepository;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadDetailPresent_MembersInjector implements MembersInjector<UploadDetailPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<TaskRepository> taskRepositoryProvider;

  public UploadDetailPresent_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<TaskRepository> taskRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.taskRepositoryProvider = taskRepositoryProvider;
  }

  /**
   * Static factory that calls the constructor with the same three providers.
   */
  public static MembersInjector<UploadDetailPresent> create(
      Provider<UserRepository> userRepositoryProvider, Provider<Application> applicationProvider,
      Provider<TaskRepository> taskRepositoryProvider) {
    return new UploadDetailPresent_MembersInjector(userRepositoryProvider, applicationProvider, taskRepositoryProvider);
  }

  @Override
  public void injectMembers(UploadDetailPresent instance) {
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    // Base-class fields are written first, then the field the presenter declares itself.
    injectTaskRepository(instance, taskRepositoryProvider.get());
  }

  /**
   * Writes the field directly, which works only while taskRepository stays visible to this
   * package.
   */
  public static void injectTaskRepository(UploadDetailPresent instance,
      TaskRepository taskRepository) {
    instance.taskRepository = taskRepository;
  }
}
