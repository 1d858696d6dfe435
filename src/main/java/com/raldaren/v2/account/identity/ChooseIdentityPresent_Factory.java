/*
 * Builds ChooseIdentityPresent instances for Dagger. get() calls the no-argument constructor and
 * then fills fields: first the UserRepository and Application through the base presenter's
 * injector, then the LocalRepository through this presenter's own injector. Each get() returns a
 * new instance and pulls fresh values from all three providers.
 */
package com.raldaren.v2.account.identity;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.LocalRepository;
import com.raldaren.v2.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseIdentityPresent_Factory implements Factory<ChooseIdentityPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public ChooseIdentityPresent_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  /**
   * Construction and field injection happen together here, so the result is complete.
   * newChooseIdentityPresent alone does only the construction step, with none of the three
   * injections.
   */
  @Override
  public ChooseIdentityPresent get() {
    ChooseIdentityPresent instance = newChooseIdentityPresent();
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    ChooseIdentityPresent_MembersInjector.injectLocalRepository(
        instance, localRepositoryProvider.get());
    return instance;
  }

  public static ChooseIdentityPresent_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new ChooseIdentityPresent_Factory(
        userRepositoryProvider, applicationProvider, localRepositoryProvider);
  }

  /**
   * Exposes the bare construction step, with no providers involved.
   */
  public static ChooseIdentityPresent newChooseIdentityPresent() {
    return new ChooseIdentityPresent();
  }
}
