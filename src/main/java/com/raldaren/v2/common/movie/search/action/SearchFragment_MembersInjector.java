/*
 * Injects a SearchFragment with a child-fragment dispatching injector and a UserRepository. The
 * providers are held from construction or create, and each injectMembers call pulls one value from
 * each. It passes them to the DaggerFragment setter first and then the BaseFragment setter. Unlike
 * the activity injector, no presenter is supplied here.
 */
package com.raldaren.v2.common.movie.search.action;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.BaseFragment_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SearchFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SearchFragment_MembersInjector(
        childFragmentInjectorProvider, userRepositoryProvider);
  }

  /**
   * The child injector is set first, so if childFragmentInjectorProvider.get() throws, the user
   * repository is never assigned.
   */
  @Override
  public void injectMembers(SearchFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectUserRepository(
        instance, userRepositoryProvider.get());
  }
}
