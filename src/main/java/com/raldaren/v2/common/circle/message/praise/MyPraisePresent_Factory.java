/*
 * Creates MyPraisePresent objects. get() builds one with the no-argument constructor, then sets
 * its base presenter's user repository and Application from their providers. create() wraps the
 * providers in a factory, and newMyPraisePresent() returns an instance with none of those fields
 * set.
 */
package com.raldaren.v2.common.circle.message.praise;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPraisePresent_Factory implements Factory<MyPraisePresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public MyPraisePresent_Factory(
      Provider<UserRepository> userRepositoryProvider, Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyPraisePresent get() {
    MyPraisePresent instance = new MyPraisePresent();
    // The base presenter's injector is reused, so any change to the base presenter's injected
    // fields affects this line and the next.
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MyPraisePresent_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new MyPraisePresent_Factory(userRepositoryProvider, applicationProvider);
  }

  public static MyPraisePresent newMyPraisePresent() {
    return new MyPraisePresent();
  }
}
