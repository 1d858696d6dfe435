/*
 * Fills the injectable fields of a ManagerHomeFragment from three providers that are held from
 * construction on. Each injectMembers call asks every provider for a fresh value, so how long an
 * injected object lives depends on the scope of its binding. The field writes themselves are
 * delegated to other injectors' helpers.
 */
package com.raldaren.v2.manager.home;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.DaggerBaseFragment_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ManagerHomeFragment_MembersInjector
    implements MembersInjector<ManagerHomeFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ManagerHomePresent> mPresentProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ManagerHomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ManagerHomePresent> mPresentProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresentProvider = mPresentProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Static entry point that builds the same injector as the constructor. It keeps no cache, so
   * each call returns a new object.
   */
  public static MembersInjector<ManagerHomeFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ManagerHomePresent> mPresentProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ManagerHomeFragment_MembersInjector(
        childFragmentInjectorProvider, mPresentProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(ManagerHomeFragment instance) {
    // The child fragment injector, presenter and user repository are written by helpers on other
    // injectors. This class only supplies their values.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    DaggerBaseFragment_MembersInjector.injectMPresent(instance, mPresentProvider.get());
    DaggerBaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
