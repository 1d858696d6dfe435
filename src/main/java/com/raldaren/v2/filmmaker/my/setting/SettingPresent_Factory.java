/*
 * Builds SettingPresent instances for the dependency graph: get creates a presenter with the
 * no-argument constructor, then sets its user repository and Application through the BasePresent
 * helper before returning it. Each get call makes a new presenter and reads both providers again,
 * so this factory itself shares no instance.
 */
package com.raldaren.v2.filmmaker.my.setting;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingPresent_Factory implements Factory<SettingPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public SettingPresent_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SettingPresent get() {
    SettingPresent instance = newSettingPresent();
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static SettingPresent_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new SettingPresent_Factory(userRepositoryProvider, applicationProvider);
  }

  /**
   * Construction only; a presenter made here has no repository or Application until those are
   * injected.
   */
  public static SettingPresent newSettingPresent() {
    return new SettingPresent();
  }
}
