/*
 * Sets the application field of an existing ApplicationScopeUser, either through injectMembers,
 * which asks the provider for a value on each call, or through the static injectApplication, which
 * the factory also uses.
 */
package com.raldaren.v2.account;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplicationScopeUser_MembersInjector implements MembersInjector<ApplicationScopeUser> {
  private final Provider<Application> applicationProvider;

  public ApplicationScopeUser_MembersInjector(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ApplicationScopeUser> create(
      Provider<Application> applicationProvider) {
    return new ApplicationScopeUser_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(ApplicationScopeUser instance) {
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectApplication(ApplicationScopeUser instance, Application application) {
    // Writes the field directly, so the field cannot be private to ApplicationScopeUser.
    instance.application = application;
  }
}
