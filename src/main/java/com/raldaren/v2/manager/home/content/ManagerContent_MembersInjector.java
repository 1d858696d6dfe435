/*
 * Injects a ManagerContent fragment with a child fragment injector and a user repository, each
 * taken from its provider on every injectMembers call. Unlike the home fragment's injector, it
 * sets no presenter. It writes the repository through BaseFragment_MembersInjector, not
 * DaggerBaseFragment_MembersInjector.
 */
package com.raldaren.v2.manager.home.content;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.BaseFragment_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ManagerContent_MembersInjector implements MembersInjector<ManagerContent> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ManagerContent_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Returns a new injector on each call and shares nothing between them.
   */
  public static MembersInjector<ManagerContent> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ManagerContent_MembersInjector(
        childFragmentInjectorProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(ManagerContent instance) {
    // The child injector is written by DaggerFragment_MembersInjector and the repository by
    // BaseFragment_MembersInjector. This class only provides the values.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
