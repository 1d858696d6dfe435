/*
 * Fills an existing MyPraisePresent with the two dependencies its base presenter declares: a user
 * repository and the Application. Both are read from providers on each injectMembers call, and the
 * writes go through the base presenter's injector because this presenter adds no fields of its
 * own.
 */
package com.raldaren.v2.common.circle.message.praise;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPraisePresent_MembersInjector implements MembersInjector<MyPraisePresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public MyPraisePresent_MembersInjector(
      Provider<UserRepository> userRepositoryProvider, Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<MyPraisePresent> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new MyPraisePresent_MembersInjector(userRepositoryProvider, applicationProvider);
  }

  @Override
  public void injectMembers(MyPraisePresent instance) {
    // Calling injectMembers again re-reads both providers and may swap in other instances.
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
