/*
 * Builds CircleMessagePresent instances on demand. get() creates an empty instance with the
 * no-argument constructor, then fills five fields from the held providers. The base fields, user
 * repository and application, go in first, then the common repository and the praise and comment
 * child presenters. The constructor and create() only store the providers. Nothing is resolved
 * until get() runs, so each call to get() reads every provider again.
 */
package com.raldaren.v2.common.circle.message;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.common.circle.message.comment.CommentPresent;
import com.raldaren.v2.common.circle.message.praise.PraisePresent;
import com.raldaren.v2.repository.CommonRepository;
import com.raldaren.v2.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A Dagger Factory is also a Provider, so this can be passed wherever a
 * Provider<CircleMessagePresent> is expected.
 */
public final class CircleMessagePresent_Factory implements Factory<CircleMessagePresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<PraisePresent> praisePresentProvider;

  private final Provider<CommentPresent> commentPresentProvider;

  public CircleMessagePresent_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<PraisePresent> praisePresentProvider,
      Provider<CommentPresent> commentPresentProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.praisePresentProvider = praisePresentProvider;
    this.commentPresentProvider = commentPresentProvider;
  }

  @Override
  public CircleMessagePresent get() {
    CircleMessagePresent instance = newCircleMessagePresent();
    // These assignments run in the same order as
    // CircleMessagePresent_MembersInjector.injectMembers, so both paths set the same fields.
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    CircleMessagePresent_MembersInjector.injectCommonRepository(instance, commonRepositoryProvider.get());
    CircleMessagePresent_MembersInjector.injectPraisePresent(instance, praisePresentProvider.get());
    CircleMessagePresent_MembersInjector.injectCommentPresent(instance, commentPresentProvider.get());
    return instance;
  }

  public static CircleMessagePresent_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<PraisePresent> praisePresentProvider,
      Provider<CommentPresent> commentPresentProvider) {
    return new CircleMessagePresent_Factory(userRepositoryProvider, applicationProvider, commonRepositoryProvider, praisePresentProvider, commentPresentProvider);
  }

  /**
   * Static, so a bare instance can be made without a factory object. The result has every injected
   * field still unset.
   */
  public static CircleMessagePresent newCircleMessagePresent() {
    return new CircleMessagePresent();
  }
}
