/*
 * Builds a ready DetailPresent for Dagger. get() creates a bare instance with the no-argument
 * constructor, sets the user repository and the Application through BasePresent's setters, and
 * returns it. Every get() call makes a new presenter, because newDetailPresent calls new each
 * time.
 */
package com.raldaren.v2.manager.my.points.detail;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailPresent_Factory implements Factory<DetailPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public DetailPresent_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DetailPresent get() {
    DetailPresent instance = newDetailPresent();
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static DetailPresent_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new DetailPresent_Factory(userRepositoryProvider, applicationProvider);
  }

  /**
   * Returns an object with no injected fields. A caller that uses this directly must set the
   * repository and the Application itself before use.
   */
  public static DetailPresent newDetailPresent() {
    return new DetailPresent();
  }
}
