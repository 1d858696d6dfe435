/*
 * Sets the injected fields of an existing CircleMessagePresent. injectMembers reads each of five
 * providers once. It assigns the user repository and application through the base presenter's
 * injector, then the common repository and the praise and comment child presenters through this
 * class's own static setters. CircleMessagePresent_Factory also calls those static setters, so
 * both creation paths assign fields the same way.
 */
package com.raldaren.v2.common.circle.message;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.common.circle.message.comment.CommentPresent;
import com.raldaren.v2.common.circle.message.praise.PraisePresent;
import com.raldaren.v2.repository.CommonRepository;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleMessagePresent_MembersInjector implements MembersInjector<CircleMessagePresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<PraisePresent> praisePresentProvider;

  private final Provider<CommentPresent> commentPresentProvider;

  public CircleMessagePresent_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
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

  public static MembersInjector<CircleMessagePresent> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<PraisePresent> praisePresentProvider,
      Provider<CommentPresent> commentPresentProvider) {
    return new CircleMessagePresent_MembersInjector(userRepositoryProvider, applicationProvider, commonRepositoryProvider, praisePresentProvider, commentPresentProvider);
  }

  @Override
  public void injectMembers(CircleMessagePresent instance) {
    // Base fields are filled before the presenter's own fields. If a provider throws, the instance
    // is left partly injected and the later fields stay unset.
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    injectCommonRepository(instance, commonRepositoryProvider.get());
    injectPraisePresent(instance, praisePresentProvider.get());
    injectCommentPresent(instance, commentPresentProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible within this package. A null argument
   * is stored as it is.
   */
  public static void injectCommonRepository(CircleMessagePresent instance,
      CommonRepository commonRepository) {
    instance.commonRepository = commonRepository;
  }

  /**
   * Each call replaces any presenter already in the field; the previous one is not released or
   * detached here.
   */
  public static void injectPraisePresent(CircleMessagePresent instance, PraisePresent praisePresent) {
    instance.praisePresent = praisePresent;
  }

  /**
   * Uses the same direct assignment as the praise setter, here for the comment child presenter.
   */
  public static void injectCommentPresent(CircleMessagePresent instance,
      CommentPresent commentPresent) {
    instance.commentPresent = commentPresent;
  }
}
