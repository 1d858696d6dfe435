/*
 * Injects a MovieShowFragment with two values from providers read at injection time. One is the
 * child fragment injector kept by DaggerFragment, used for fragments nested inside this one. The
 * other is the user repository declared on BaseFragment. There is no presenter provider, so this
 * fragment receives no presenter through injection, unlike the fragments in the content package.
 */
package com.raldaren.v2.filmmaker.home.movie;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.BaseFragment_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MovieShowFragment_MembersInjector implements MembersInjector<MovieShowFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public MovieShowFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<MovieShowFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new MovieShowFragment_MembersInjector(
        childFragmentInjectorProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(MovieShowFragment instance) {
    // Goes through DaggerFragment's injector because the child injector field belongs to that
    // library class.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    // Sets the only app-level field this fragment receives, using BaseFragment's injector.
    BaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
