/*
 * Produces ready-to-use PrasisePresent objects: get() constructs one with the no-argument
 * constructor and then fills the userRepository and application fields through
 * BasePresent_MembersInjector, the same steps PrasisePresent_MembersInjector applies to an
 * existing instance.
 */
package com.raldaren.v2.common.circle.detail.praiselist;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrasisePresent_Factory implements Factory<PrasisePresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public PrasisePresent_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PrasisePresent get() {
    // The constructor runs before injection, so it cannot rely on either field.
    PrasisePresent instance = new PrasisePresent();
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static PrasisePresent_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new PrasisePresent_Factory(userRepositoryProvider, applicationProvider);
  }

  /**
   * Returns an uninjected instance; both fields stay unassigned until something injects them.
   */
  public static PrasisePresent newPrasisePresent() {
    return new PrasisePresent();
  }
}
