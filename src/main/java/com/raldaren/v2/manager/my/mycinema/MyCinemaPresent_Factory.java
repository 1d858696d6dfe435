/*
 * Builds MyCinemaPresent objects. Each get call constructs a new instance, fills its repository
 * and application fields from the two providers, and then returns it. create is a static form of
 * the constructor.
 */
package com.raldaren.v2.manager.my.mycinema;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCinemaPresent_Factory implements Factory<MyCinemaPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public MyCinemaPresent_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyCinemaPresent get() {
    // The no-argument constructor leaves the injected fields unset, so code running inside the
    // constructor cannot use the repository or application.
    MyCinemaPresent instance = new MyCinemaPresent();
    // Repository first, then application; both come from their providers on every get call, not
    // once when the factory is built.
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MyCinemaPresent_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new MyCinemaPresent_Factory(userRepositoryProvider, applicationProvider);
  }

  /** Proxies {@link MyCinemaPresent#MyCinemaPresent()}. */
  public static MyCinemaPresent newMyCinemaPresent() {
    // Unlike get, this returns the new instance without setting its repository or application
    // fields.
    return new MyCinemaPresent();
  }
}
