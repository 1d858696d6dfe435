/*
 * Builds ready-to-use RegisterPresent objects for Dagger. get creates an instance with the
 * no-argument constructor. It then sets the user repository and application through BasePresent's
 * injector, sets the local repository through RegisterPresent's own injector, and returns the
 * instance. Each call to get builds a distinct instance.
 */
package com.raldaren.v2.account.register;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.LocalRepository;
import com.raldaren.v2.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPresent_Factory implements Factory<RegisterPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public RegisterPresent_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public RegisterPresent get() {
    // Fields are injected only after construction, so the presenter's constructor cannot rely on
    // userRepository, application or localRepository being set.
    RegisterPresent instance = newRegisterPresent();
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    RegisterPresent_MembersInjector.injectLocalRepository(instance, localRepositoryProvider.get());
    return instance;
  }

  public static RegisterPresent_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new RegisterPresent_Factory(userRepositoryProvider, applicationProvider, localRepositoryProvider);
  }

  /**
   * Exposes the bare constructor call, so an instance can be made without any field injection.
   */
  public static RegisterPresent newRegisterPresent() {
    return new RegisterPresent();
  }
}
