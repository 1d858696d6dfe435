/*
 * Creates GetPraisePresent objects. get() calls the no-argument constructor, then sets the base
 * presenter's user repository and Application, each taken from its Provider at that moment.
 * create() wraps the two providers in a factory, and newGetPraisePresent() returns an instance
 * with nothing injected.
 */
package com.raldaren.v2.common.circle.message.praise;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPraisePresent_Factory implements Factory<GetPraisePresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public GetPraisePresent_Factory(
      Provider<UserRepository> userRepositoryProvider, Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GetPraisePresent get() {
    GetPraisePresent instance = new GetPraisePresent();
    // Each get() asks both providers again, so whether presenters share a repository depends on
    // how that provider is bound, not on this factory.
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static GetPraisePresent_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new GetPraisePresent_Factory(userRepositoryProvider, applicationProvider);
  }

  public static GetPraisePresent newGetPraisePresent() {
    return new GetPraisePresent();
  }
}
