/*
 * Sets the two BasePresent fields, the user repository and the Application, on a DetailPresent
 * that already exists. It repeats the steps DetailPresent_Factory.get performs after construction,
 * but leaves creating the instance to the caller.
 */
package com.raldaren.v2.manager.my.points.detail;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailPresent_MembersInjector implements MembersInjector<DetailPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public DetailPresent_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<DetailPresent> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new DetailPresent_MembersInjector(userRepositoryProvider, applicationProvider);
  }

  @Override
  public void injectMembers(DetailPresent instance) {
    // Values are fetched on every call, so calling injectMembers again overwrites the earlier
    // references.
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
