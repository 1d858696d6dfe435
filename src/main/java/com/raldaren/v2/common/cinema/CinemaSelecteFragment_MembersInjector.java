/*
 * Injects a CinemaSelecteFragment with a child-fragment injector for the DaggerFragment field and
 * a user repository for the BaseFragment field. It has no presenter or framework-fragment
 * provider, so those are the only two fields it sets.
 */
package com.raldaren.v2.common.cinema;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.BaseFragment_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CinemaSelecteFragment_MembersInjector implements MembersInjector<CinemaSelecteFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public CinemaSelecteFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Stores both providers without calling them, so resolution waits for injectMembers.
   */
  public static MembersInjector<CinemaSelecteFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new CinemaSelecteFragment_MembersInjector(childFragmentInjectorProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(CinemaSelecteFragment instance) {
    // The DaggerFragment field is set first, then the BaseFragment one, each from a new get()
    // call.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
