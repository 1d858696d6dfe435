/*
 * Sets the four injected fields of an existing CommentPresent. injectMembers reads the user
 * repository and application providers and assigns them through the base presenter injector. It
 * then reads the two child presenter providers and assigns them with this class's static setters.
 * CommentPresent_Factory uses those same static setters, so both creation paths assign fields the
 * same way.
 */
package com.raldaren.v2.common.circle.message.comment;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentPresent_MembersInjector implements MembersInjector<CommentPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<GetCommentPresent> getCommentPresentProvider;

  private final Provider<MyCommentPresent> myCommentPresentProvider;

  public CommentPresent_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<GetCommentPresent> getCommentPresentProvider,
      Provider<MyCommentPresent> myCommentPresentProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.getCommentPresentProvider = getCommentPresentProvider;
    this.myCommentPresentProvider = myCommentPresentProvider;
  }

  public static MembersInjector<CommentPresent> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<GetCommentPresent> getCommentPresentProvider,
      Provider<MyCommentPresent> myCommentPresentProvider) {
    return new CommentPresent_MembersInjector(userRepositoryProvider, applicationProvider, getCommentPresentProvider, myCommentPresentProvider);
  }

  @Override
  public void injectMembers(CommentPresent instance) {
    // Order matters when a provider throws: base fields are set first, so a failure in a child
    // presenter provider leaves the base fields set and the child fields unset.
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    injectGetCommentPresent(instance, getCommentPresentProvider.get());
    injectMyCommentPresent(instance, myCommentPresentProvider.get());
  }

  /**
   * Writes the field directly. A null argument is stored without checks, and any earlier presenter
   * is overwritten.
   */
  public static void injectGetCommentPresent(CommentPresent instance,
      GetCommentPresent getCommentPresent) {
    instance.getCommentPresent = getCommentPresent;
  }

  public static void injectMyCommentPresent(CommentPresent instance,
      MyCommentPresent myCommentPresent) {
    instance.myCommentPresent = myCommentPresent;
  }
}
