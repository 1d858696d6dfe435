/*
 * Gives a MyFunctionAdapter its UserRepository field from a stored provider, which is read at each
 * injectMembers call.
 */
package com.raldaren.v2.filmmaker.my.adapter;

import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFunctionAdapter_MembersInjector implements MembersInjector<MyFunctionAdapter> {
  private final Provider<UserRepository> userRepositoryProvider;

  public MyFunctionAdapter_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<MyFunctionAdapter> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new MyFunctionAdapter_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(MyFunctionAdapter instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * Static and usable without an injector instance. It writes the field directly, so
   * userRepository in MyFunctionAdapter cannot be private, and a null argument is stored as is.
   */
  public static void injectUserRepository(MyFunctionAdapter instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
