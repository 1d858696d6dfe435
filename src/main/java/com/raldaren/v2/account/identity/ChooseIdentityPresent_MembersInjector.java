/*
 * Injects the fields of an already constructed ChooseIdentityPresent: the UserRepository and
 * Application through the base presenter's injector, and the LocalRepository by direct assignment.
 * ChooseIdentityPresent_Factory also calls the static injectLocalRepository, so the factory path
 * and this injector set that field the same way.
 */
package com.raldaren.v2.account.identity;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.LocalRepository;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseIdentityPresent_MembersInjector
    implements MembersInjector<ChooseIdentityPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public ChooseIdentityPresent_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  public static MembersInjector<ChooseIdentityPresent> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new ChooseIdentityPresent_MembersInjector(
        userRepositoryProvider, applicationProvider, localRepositoryProvider);
  }

  /**
   * Same order as the factory's get(): base fields first, then the subclass field. Each provider
   * is read once per call, so a repeat call replaces the fields with fresh provider values.
   */
  @Override
  public void injectMembers(ChooseIdentityPresent instance) {
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    injectLocalRepository(instance, localRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so localRepository must be visible within this package. There is no
   * check, so a null argument is stored as is.
   */
  public static void injectLocalRepository(
      ChooseIdentityPresent instance, LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }
}
