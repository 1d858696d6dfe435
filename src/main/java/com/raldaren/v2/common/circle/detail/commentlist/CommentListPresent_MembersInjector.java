/*
 * Injects the userRepository and application fields into an existing CommentListPresent,
 * delegating each assignment to BasePresent_MembersInjector in the same way as for any
 * BasePresent.
 */
package com.raldaren.v2.common.circle.detail.commentlist;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentListPresent_MembersInjector implements MembersInjector<CommentListPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public CommentListPresent_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<CommentListPresent> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new CommentListPresent_MembersInjector(userRepositoryProvider, applicationProvider);
  }

  @Override
  public void injectMembers(CommentListPresent instance) {
    // The repository is set before the application, the same order CommentListPresent_Factory.get
    // uses, and each provider is queried once per injectMembers call.
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
