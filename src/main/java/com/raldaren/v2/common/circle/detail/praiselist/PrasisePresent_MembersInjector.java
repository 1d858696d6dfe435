/*
 * Sets the userRepository and application dependencies on a PrasisePresent that already exists,
 * taking each from its Provider at injection time and assigning it with
 * BasePresent_MembersInjector.
 */
package com.raldaren.v2.common.circle.detail.praiselist;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrasisePresent_MembersInjector implements MembersInjector<PrasisePresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public PrasisePresent_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<PrasisePresent> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new PrasisePresent_MembersInjector(userRepositoryProvider, applicationProvider);
  }

  @Override
  public void injectMembers(PrasisePresent instance) {
    // Fresh get() calls on every injectMembers run mean re-injecting the same object may replace
    // its repository and application with other instances if the providers hand out new ones.
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
