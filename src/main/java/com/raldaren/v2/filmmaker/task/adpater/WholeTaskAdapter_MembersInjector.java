/*
 * Injects the user repository into a WholeTaskAdapter by assigning the adapter's userRepository
 * field directly rather than through a base-class helper.
 */
package com.raldaren.v2.filmmaker.task.adpater;

import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WholeTaskAdapter_MembersInjector
    implements MembersInjector<WholeTaskAdapter> {
  private final Provider<UserRepository> userRepositoryProvider;

  public WholeTaskAdapter_MembersInjector(
      Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<WholeTaskAdapter> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new WholeTaskAdapter_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(WholeTaskAdapter instance) {
    // Fetches a value from the provider on every call.
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * Public and static, so it can be called without an injector instance; it assigns without any
   * null check, so passing null leaves the field null.
   */
  public static void injectUserRepository(WholeTaskAdapter instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
