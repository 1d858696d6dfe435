/*
 * Builds EditProfilePresent instances. get constructs one with the no-arg constructor, then sets
 * its repository and application through BasePresent's field injectors before returning it.
 * newEditProfilePresent skips that step.
 */
package com.raldaren.v2.filmmaker.my.edit;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfilePresent_Factory implements Factory<EditProfilePresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public EditProfilePresent_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EditProfilePresent get() {
    // A new presenter is built on every get call; nothing here caches it.
    EditProfilePresent instance = new EditProfilePresent();
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static EditProfilePresent_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new EditProfilePresent_Factory(userRepositoryProvider, applicationProvider);
  }

  /**
   * Returns an instance whose repository and application are not set here, so inject them before
   * use.
   */
  public static EditProfilePresent newEditProfilePresent() {
    return new EditProfilePresent();
  }
}
