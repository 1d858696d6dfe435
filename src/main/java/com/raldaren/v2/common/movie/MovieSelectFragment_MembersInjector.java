/*
 * Sets a MovieSelectFragment's child-fragment dispatching injector and user repository from two
 * providers held since construction, using the static setters of the Dagger fragment helper and
 * the base fragment. create is only a static shortcut to the constructor, and no presenter is
 * injected into this fragment.
 */
package com.raldaren.v2.common.movie;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.BaseFragment_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MovieSelectFragment_MembersInjector implements MembersInjector<MovieSelectFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public MovieSelectFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<MovieSelectFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new MovieSelectFragment_MembersInjector(childFragmentInjectorProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(MovieSelectFragment instance) {
    // Both providers are read at injection time, not in the constructor, so repeated calls may
    // fill the fields with different objects if the bindings are unscoped.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
