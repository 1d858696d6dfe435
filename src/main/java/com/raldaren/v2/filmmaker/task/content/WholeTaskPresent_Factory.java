/*
 * Builds a whole-task presenter with its no-argument constructor, then injects the user repository
 * and application through the base presenter's injector. Each get call yields a new instance with
 * values taken from the providers.
 */
package com.raldaren.v2.filmmaker.task.content;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WholeTaskPresent_Factory implements Factory<WholeTaskPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public WholeTaskPresent_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WholeTaskPresent get() {
    // The dependencies are set only after construction, so the presenter's constructor cannot use
    // either of them.
    WholeTaskPresent instance = newWholeTaskPresent();
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static WholeTaskPresent_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new WholeTaskPresent_Factory(userRepositoryProvider, applicationProvider);
  }

  // Bare construction: this method sets neither the repository nor the application.
  public static WholeTaskPresent newWholeTaskPresent() {
    return new WholeTaskPresent();
  }
}
