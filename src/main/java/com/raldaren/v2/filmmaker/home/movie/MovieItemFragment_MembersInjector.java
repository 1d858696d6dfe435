/*
 * Injects a MovieItemFragment with two values read from providers at injection time. The first is
 * the child fragment injector kept by DaggerFragment. The second is the user repository declared
 * on BaseFragment. Unlike the IncomingMovie and ShowingMovie injectors, this one sets no
 * presenter, which fits this fragment extending BaseFragment rather than DaggerBaseFragment.
 */
package com.raldaren.v2.filmmaker.home.movie;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.BaseFragment_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MovieItemFragment_MembersInjector implements MembersInjector<MovieItemFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public MovieItemFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<MovieItemFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new MovieItemFragment_MembersInjector(
        childFragmentInjectorProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(MovieItemFragment instance) {
    // The child injector is a DaggerFragment field, so it is set through that library class's
    // injector.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    // The repository is BaseFragment's field, and it is the only app-level value this fragment
    // receives.
    BaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
