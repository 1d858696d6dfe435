/*
 * Fills an ArrangeMovieRegularFragment's injectable fields from two stored Dagger providers, the
 * child fragment injector and the user repository. Construction, directly or through create, only
 * keeps the providers. injectMembers resolves both with get() and hands them to the DaggerFragment
 * and BaseFragment injector helpers.
 */
package com.raldaren.v2.filmmaker.task.newtask;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.BaseFragment_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ArrangeMovieRegularFragment_MembersInjector
    implements MembersInjector<ArrangeMovieRegularFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ArrangeMovieRegularFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<ArrangeMovieRegularFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ArrangeMovieRegularFragment_MembersInjector(
        childFragmentInjectorProvider, userRepositoryProvider);
  }

  /**
   * Unlike the activity injectors, this sets no presenter. The child fragment injector is assigned
   * before the user repository, and each call resolves both providers again.
   */
  @Override
  public void injectMembers(ArrangeMovieRegularFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
