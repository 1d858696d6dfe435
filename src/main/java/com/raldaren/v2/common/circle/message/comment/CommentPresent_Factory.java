/*
 * Builds CommentPresent instances. get() constructs a bare CommentPresent and sets the base user
 * repository and application. It then sets the GetCommentPresent and MyCommentPresent child
 * presenters through CommentPresent_MembersInjector's static setters. The providers are stored at
 * construction and read again on every get().
 */
package com.raldaren.v2.common.circle.message.comment;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentPresent_Factory implements Factory<CommentPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<GetCommentPresent> getCommentPresentProvider;

  private final Provider<MyCommentPresent> myCommentPresentProvider;

  public CommentPresent_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<GetCommentPresent> getCommentPresentProvider,
      Provider<MyCommentPresent> myCommentPresentProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.getCommentPresentProvider = getCommentPresentProvider;
    this.myCommentPresentProvider = myCommentPresentProvider;
  }

  @Override
  public CommentPresent get() {
    CommentPresent instance = newCommentPresent();
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    // Child presenters come from their own providers, so each CommentPresent built here gets
    // whatever those providers return, for example a fresh instance per call from
    // GetCommentPresent_Factory.
    CommentPresent_MembersInjector.injectGetCommentPresent(instance, getCommentPresentProvider.get());
    CommentPresent_MembersInjector.injectMyCommentPresent(instance, myCommentPresentProvider.get());
    return instance;
  }

  public static CommentPresent_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<GetCommentPresent> getCommentPresentProvider,
      Provider<MyCommentPresent> myCommentPresentProvider) {
    return new CommentPresent_Factory(userRepositoryProvider, applicationProvider, getCommentPresentProvider, myCommentPresentProvider);
  }

  /**
   * Constructs a bare instance with no fields set; get() calls it before any injection.
   */
  public static CommentPresent newCommentPresent() {
    return new CommentPresent();
  }
}
