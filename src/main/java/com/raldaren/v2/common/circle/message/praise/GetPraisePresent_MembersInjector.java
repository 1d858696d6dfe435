/*
 * Fills the fields of a GetPraisePresent that already exists; it never constructs one.
 * injectMembers pulls a user repository and the Application from their providers on each call and
 * hands both to the base presenter's injector, because GetPraisePresent declares no injectable
 * fields of its own here.
 */
package com.raldaren.v2.common.circle.message.praise;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetPraisePresent_MembersInjector implements MembersInjector<GetPraisePresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public GetPraisePresent_MembersInjector(
      Provider<UserRepository> userRepositoryProvider, Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<GetPraisePresent> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new GetPraisePresent_MembersInjector(userRepositoryProvider, applicationProvider);
  }

  @Override
  public void injectMembers(GetPraisePresent instance) {
    // A fresh get() on every call means injecting the same instance twice may replace these fields
    // with different objects.
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
