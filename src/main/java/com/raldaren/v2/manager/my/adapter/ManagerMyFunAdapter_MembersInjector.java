/*
 * Sets the user repository on an existing ManagerMyFunAdapter. injectMembers fetches one value
 * from the stored provider and hands it to the static injectUserRepository, which assigns the
 * field directly.
 */
package com.raldaren.v2.manager.my.adapter;

import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagerMyFunAdapter_MembersInjector implements MembersInjector<ManagerMyFunAdapter> {
  private final Provider<UserRepository> userRepositoryProvider;

  public ManagerMyFunAdapter_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<ManagerMyFunAdapter> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new ManagerMyFunAdapter_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(ManagerMyFunAdapter instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * Static, so factories or other injectors can set the field without creating this class; the
   * field therefore cannot be private.
   */
  public static void injectUserRepository(ManagerMyFunAdapter instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
