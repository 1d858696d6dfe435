/*
 * Supplies MyCinemaPresent objects: get makes a new one with the no-argument constructor, then
 * sets its user repository and Application through the BasePresent injector. Each get call returns
 * a separate instance.
 */
package com.raldaren.v2.filmmaker.home.mycinema;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCinemaPresent_Factory implements Factory<MyCinemaPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public MyCinemaPresent_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyCinemaPresent get() {
    // Construction comes first and injection after, so the constructor runs before the repository
    // and Application fields are set.
    MyCinemaPresent instance = newMyCinemaPresent();
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MyCinemaPresent_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new MyCinemaPresent_Factory(userRepositoryProvider, applicationProvider);
  }

  /**
   * Returns a presenter with nothing injected; its repository and Application stay unset until a
   * members injector fills them.
   */
  public static MyCinemaPresent newMyCinemaPresent() {
    return new MyCinemaPresent();
  }
}
