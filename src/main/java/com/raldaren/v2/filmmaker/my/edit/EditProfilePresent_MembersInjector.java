/*
 * Injects the repository and application into an existing EditProfilePresent with the same
 * BasePresent setters as EditProfilePresent_Factory.get, but without constructing it.
 */
package com.raldaren.v2.filmmaker.my.edit;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfilePresent_MembersInjector implements MembersInjector<EditProfilePresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public EditProfilePresent_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<EditProfilePresent> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new EditProfilePresent_MembersInjector(userRepositoryProvider, applicationProvider);
  }

  @Override
  public void injectMembers(EditProfilePresent instance) {
    // Values are fetched at call time, so injecting the same presenter again can replace the
    // earlier ones.
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
