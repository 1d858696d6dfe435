/*
 * Fills the userRepository field of an already constructed CommentListAdapter.CommentViewHolder
 * from a Dagger Provider, so the holder can be built normally and receive its dependency
 * afterwards.
 */
package com.raldaren.v2.common.circle.detail.adapter;

import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentListAdapter_CommentViewHolder_MembersInjector implements MembersInjector<CommentListAdapter.CommentViewHolder> {
  private final Provider<UserRepository> userRepositoryProvider;

  public CommentListAdapter_CommentViewHolder_MembersInjector(
      Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<CommentListAdapter.CommentViewHolder> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new CommentListAdapter_CommentViewHolder_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(CommentListAdapter.CommentViewHolder instance) {
    // Each call asks the provider for a fresh get(), so whether holders share one repository
    // depends on how that provider is bound.
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(CommentListAdapter.CommentViewHolder instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
