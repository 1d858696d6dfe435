/*
 * Fills a CustomTaskFragment's injected fields through Dagger: each provider is stored at
 * construction, and injectMembers takes one value from each provider and passes it to the static
 * injectors of the fragment's base classes.
 */
package com.raldaren.v2.filmmaker.task.custom;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.DaggerBaseFragment_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CustomTaskFragment_MembersInjector implements MembersInjector<CustomTaskFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CustomTaskPresent> mPresentProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public CustomTaskFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CustomTaskPresent> mPresentProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresentProvider = mPresentProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Static factory that does the same as the constructor, and the arguments must be passed in the
   * constructor's order.
   */
  public static MembersInjector<CustomTaskFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CustomTaskPresent> mPresentProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new CustomTaskFragment_MembersInjector(
        childFragmentInjectorProvider, mPresentProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(CustomTaskFragment instance) {
    // Each get() is called again on every injectMembers call, so whether instances are shared
    // depends on each provider's own scoping; the child fragment injector is set first, then the
    // presenter, then the repository.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    DaggerBaseFragment_MembersInjector.injectMPresent(instance, mPresentProvider.get());
    DaggerBaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
