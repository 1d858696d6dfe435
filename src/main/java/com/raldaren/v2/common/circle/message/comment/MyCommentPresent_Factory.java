/*
 * Builds MyCommentPresent instances with only the two base presenter fields injected. get()
 * constructs a bare instance, then sets the user repository and application read from the stored
 * providers. Each get() call makes a new object.
 */
package com.raldaren.v2.common.circle.message.comment;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a Factory, this also works as a Provider<MyCommentPresent>, the type that
 * CommentPresent_Factory and CommentPresent_MembersInjector accept.
 */
public final class MyCommentPresent_Factory implements Factory<MyCommentPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public MyCommentPresent_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyCommentPresent get() {
    MyCommentPresent instance = newMyCommentPresent();
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MyCommentPresent_Factory create(
      Provider<UserRepository> userRepositoryProvider, Provider<Application> applicationProvider) {
    return new MyCommentPresent_Factory(userRepositoryProvider, applicationProvider);
  }

  public static MyCommentPresent newMyCommentPresent() {
    return new MyCommentPresent();
  }
}
