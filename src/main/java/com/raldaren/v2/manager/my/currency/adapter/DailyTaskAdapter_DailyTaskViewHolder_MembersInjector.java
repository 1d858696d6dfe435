/*
 * Sets the userRepository field of a DailyTaskViewHolder from a Provider<UserRepository> kept
 * since construction. injectMembers asks the provider for a value on each call and passes it to
 * the static injectUserRepository, which writes the field directly. That static method can also be
 * called on its own with a repository already in hand.
 */
package com.raldaren.v2.manager.my.currency.adapter;

import com.raldaren.v2.manager.my.currency.adapter.DailyTaskAdapter.DailyTaskViewHolder;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DailyTaskAdapter_DailyTaskViewHolder_MembersInjector implements MembersInjector<DailyTaskViewHolder> {
  private final Provider<UserRepository> userRepositoryProvider;

  public DailyTaskAdapter_DailyTaskViewHolder_MembersInjector(
      Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<DailyTaskViewHolder> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new DailyTaskAdapter_DailyTaskViewHolder_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(DailyTaskViewHolder instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * Assigns without a null check, so a null repository is stored as is.
   */
  public static void injectUserRepository(DailyTaskViewHolder instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
