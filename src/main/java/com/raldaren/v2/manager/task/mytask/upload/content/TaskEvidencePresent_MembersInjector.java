/*
 * Injects the user repository and the application into an existing TaskEvidencePresent; these are
 * the same two fields TaskEvidencePresent_Factory fills after constructing one.
 */
package com.raldaren.v2.manager.task.mytask.upload.content;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskEvidencePresent_MembersInjector implements MembersInjector<TaskEvidencePresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public TaskEvidencePresent_MembersInjector(
      Provider<UserRepository> userRepositoryProvider, Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<TaskEvidencePresent> create(
      Provider<UserRepository> userRepositoryProvider, Provider<Application> applicationProvider) {
    return new TaskEvidencePresent_MembersInjector(userRepositoryProvider, applicationProvider);
  }

  /**
   * Both assignments go through BasePresent_MembersInjector, so the fields written are those of
   * the base presenter. If the first provider throws, the application field is left unset.
   */
  @Override
  public void injectMembers(TaskEvidencePresent instance) {
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
