/*
 * Sets the two base presenter fields, user repository and application, on an existing
 * MyCommentPresent, reading each provider once per injectMembers call. Like
 * MyCommentPresent_Factory, it sets only these base fields and defines no setters of its own.
 */
package com.raldaren.v2.common.circle.message.comment;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCommentPresent_MembersInjector implements MembersInjector<MyCommentPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public MyCommentPresent_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<MyCommentPresent> create(
      Provider<UserRepository> userRepositoryProvider, Provider<Application> applicationProvider) {
    return new MyCommentPresent_MembersInjector(userRepositoryProvider, applicationProvider);
  }

  @Override
  public void injectMembers(MyCommentPresent instance) {
    // The user repository is assigned before the application, the same order as in
    // MyCommentPresent_Factory.get().
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
