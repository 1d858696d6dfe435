/*
 * Fills the user repository and application fields of an UploadPresent that already exists. It
 * uses the same base presenter setters as UploadPresent_Factory, but it does not construct the
 * object.
 */
package com.raldaren.v2.manager.task.mytask.upload;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadPresent_MembersInjector implements MembersInjector<UploadPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public UploadPresent_MembersInjector(
      Provider<UserRepository> userRepositoryProvider, Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<UploadPresent> create(
      Provider<UserRepository> userRepositoryProvider, Provider<Application> applicationProvider) {
    return new UploadPresent_MembersInjector(userRepositoryProvider, applicationProvider);
  }

  /**
   * Fetches one value from each provider per call and writes it into the instance, replacing
   * whatever those fields held before.
   */
  @Override
  public void injectMembers(UploadPresent instance) {
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
