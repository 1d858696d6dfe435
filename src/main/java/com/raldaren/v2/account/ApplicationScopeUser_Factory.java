/*
 * Dagger factory for ApplicationScopeUser: get constructs a bare instance, then hands it to the
 * members injector, which sets its application field from the provider.
 */
package com.raldaren.v2.account;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationScopeUser_Factory implements Factory<ApplicationScopeUser> {
  private final Provider<Application> applicationProvider;

  public ApplicationScopeUser_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ApplicationScopeUser get() {
    // The field is set after construction, so the constructor itself never sees an application.
    ApplicationScopeUser instance = new ApplicationScopeUser();
    ApplicationScopeUser_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ApplicationScopeUser_Factory create(Provider<Application> applicationProvider) {
    return new ApplicationScopeUser_Factory(applicationProvider);
  }

  /**
   * Returns an instance whose application field is still unset.
   */
  public static ApplicationScopeUser newApplicationScopeUser() {
    return new ApplicationScopeUser();
  }
}
