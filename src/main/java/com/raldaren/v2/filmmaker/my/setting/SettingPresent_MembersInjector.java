/*
 * Injects the user repository and Application into an already constructed SettingPresent, both
 * through the BasePresent helper, using the providers kept from construction.
 */
package com.raldaren.v2.filmmaker.my.setting;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingPresent_MembersInjector
    implements MembersInjector<SettingPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public SettingPresent_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<SettingPresent> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new SettingPresent_MembersInjector(userRepositoryProvider, applicationProvider);
  }

  /**
   * Does the same two field assignments as SettingPresent_Factory.get, but on an instance the
   * caller created; each call fetches fresh values from both providers.
   */
  @Override
  public void injectMembers(SettingPresent instance) {
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
