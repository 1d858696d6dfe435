/*
 * Builds CommentListPresent instances for Dagger: get() calls the no-argument constructor, then
 * sets the userRepository and application fields through BasePresent_MembersInjector.
 */
package com.raldaren.v2.common.circle.detail.commentlist;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentListPresent_Factory implements Factory<CommentListPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public CommentListPresent_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CommentListPresent get() {
    // The object exists before either field is assigned, so its constructor must not rely on
    // userRepository or application.
    CommentListPresent instance = new CommentListPresent();
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * create only stores the providers; nothing is fetched from them until get() is called.
   */
  public static CommentListPresent_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new CommentListPresent_Factory(userRepositoryProvider, applicationProvider);
  }

  /**
   * Returns a bare instance with neither field injected, so a caller that needs them has to inject
   * them separately.
   */
  public static CommentListPresent newCommentListPresent() {
    return new CommentListPresent();
  }
}
