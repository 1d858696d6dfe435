/*
 * Sets the base presenter's UserRepository and Application fields on a MaterialPresent that
 * already exists, using the same static setters as the factory. It constructs nothing, so it only
 * serves instances built elsewhere.
 */
package com.raldaren.v2.manager.home.detail.publish;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaterialPresent_MembersInjector implements MembersInjector<MaterialPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public MaterialPresent_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<MaterialPresent> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new MaterialPresent_MembersInjector(userRepositoryProvider, applicationProvider);
  }

  /**
   * Each call asks both providers again, so whether two presenters share one repository depends on
   * how those providers are scoped.
   */
  @Override
  public void injectMembers(MaterialPresent instance) {
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
