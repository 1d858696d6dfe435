/*
 * Injects an existing RecordsPresent by setting its user repository and then its application
 * through BasePresent_MembersInjector. These are the same two steps RecordsPresent_Factory
 * performs after construction.
 */
package com.raldaren.v2.filmmaker.my.credit.bonus.records;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordsPresent_MembersInjector implements MembersInjector<RecordsPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  /**
   * The providers are held, not called, until injectMembers runs.
   */
  public RecordsPresent_MembersInjector(Provider<UserRepository> userRepositoryProvider, Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<RecordsPresent> create(Provider<UserRepository> userRepositoryProvider, Provider<Application> applicationProvider) {
    return new RecordsPresent_MembersInjector(userRepositoryProvider, applicationProvider);
  }

  @Override
  public void injectMembers(RecordsPresent instance) {
    // Provider values are fetched on every call, so injecting the same instance twice sets the
    // fields again.
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
