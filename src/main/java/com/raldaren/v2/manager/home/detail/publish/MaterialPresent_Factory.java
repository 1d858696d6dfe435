/*
 * Builds MaterialPresent instances for Dagger. Each get() creates a fresh presenter with the
 * no-arg constructor, then fills the UserRepository and Application fields declared in the base
 * presenter. Both values are pulled from their Provider on every call.
 */
package com.raldaren.v2.manager.home.detail.publish;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaterialPresent_Factory implements Factory<MaterialPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public MaterialPresent_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MaterialPresent get() {
    // Injection happens only after the constructor returns, so code inside the MaterialPresent
    // constructor sees these fields still null.
    MaterialPresent instance = newMaterialPresent();
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MaterialPresent_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new MaterialPresent_Factory(userRepositoryProvider, applicationProvider);
  }

  /**
   * Returns a bare presenter with no fields set; used alone, it leaves the repository and
   * application null until something injects them.
   */
  public static MaterialPresent newMaterialPresent() {
    return new MaterialPresent();
  }
}
