/*
 * Creates RecordsPresent instances for Dagger with the two BasePresent fields filled. Each get
 * call makes a new presenter and sets the user repository, then the application. No RecordsPresent
 * fields of its own are injected here.
 */
package com.raldaren.v2.filmmaker.my.credit.bonus.records;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordsPresent_Factory implements Factory<RecordsPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public RecordsPresent_Factory(Provider<UserRepository> userRepositoryProvider, Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RecordsPresent get() {
    RecordsPresent instance = new RecordsPresent();
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static RecordsPresent_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new RecordsPresent_Factory(userRepositoryProvider, applicationProvider);
  }

  /**
   * Returns an uninjected presenter; both base fields stay unset until it is injected.
   */
  public static RecordsPresent newRecordsPresent() {
    return new RecordsPresent();
  }
}
