/*
 * Builds a set-up UploadPresent on request. get creates it with the no-argument constructor, then
 * fills the user repository and the application through the base presenter's setters.
 */
package com.raldaren.v2.manager.task.mytask.upload;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadPresent_Factory implements Factory<UploadPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public UploadPresent_Factory(
      Provider<UserRepository> userRepositoryProvider, Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Every call constructs a new presenter and queries both providers again; this class keeps no
   * reference to what it returns.
   */
  @Override
  public UploadPresent get() {
    UploadPresent instance = newUploadPresent();
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static UploadPresent_Factory create(
      Provider<UserRepository> userRepositoryProvider, Provider<Application> applicationProvider) {
    return new UploadPresent_Factory(userRepositoryProvider, applicationProvider);
  }

  /**
   * Returns a presenter with nothing injected; a caller that uses this directly must set the
   * repository and the application itself.
   */
  public static UploadPresent newUploadPresent() {
    return new UploadPresent();
  }
}
