/*
 * Supplies a CinemaListFragment with its child-fragment injector and user repository, taken from
 * the two providers given at construction. injectMembers sets no field itself; it passes each
 * value to the static setters of the DaggerFragment and BaseFragment injectors. Those assignments
 * are therefore written once, in those injectors, and this class only decides which provider feeds
 * which setter.
 */
package com.raldaren.v2.filmmaker.home.mycinema.list;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.BaseFragment_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CinemaListFragment_MembersInjector implements MembersInjector<CinemaListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public CinemaListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<CinemaListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new CinemaListFragment_MembersInjector(childFragmentInjectorProvider,
        userRepositoryProvider);
  }

  @Override
  public void injectMembers(CinemaListFragment instance) {
    // Each provider is read once per injectMembers call, so injecting the same fragment twice
    // fetches fresh values from both providers and overwrites both fields.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
