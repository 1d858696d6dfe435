/*
 * Injects a SearchResultFragment with a child-fragment dispatching injector and a UserRepository.
 * Both providers are stored by the constructor or create. Each injectMembers call reads one value
 * from each and hands it first to the DaggerFragment setter and then to the BaseFragment setter.
 * No presenter is injected at this level.
 */
package com.raldaren.v2.common.movie.search.result;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.BaseFragment_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SearchResultFragment_MembersInjector implements MembersInjector<SearchResultFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SearchResultFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<SearchResultFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SearchResultFragment_MembersInjector(
        childFragmentInjectorProvider, userRepositoryProvider);
  }

  /**
   * Because the child injector is set first, a failing childFragmentInjectorProvider leaves the
   * user repository unassigned.
   */
  @Override
  public void injectMembers(SearchResultFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectUserRepository(
        instance, userRepositoryProvider.get());
  }
}
