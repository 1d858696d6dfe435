/*
 * Injects a CircleDetailFragment with a child fragment injector and the user repository; no
 * presenter is injected. Each provider is held and read once per injectMembers call, so an
 * unscoped binding yields a new object per injection.
 */
package com.raldaren.v2.common.circle.detail;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.BaseFragment_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CircleDetailFragment_MembersInjector
    implements MembersInjector<CircleDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      childFragmentInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public CircleDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Same providers as the constructor, returned typed as MembersInjector.
   */
  public static MembersInjector<CircleDetailFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new CircleDetailFragment_MembersInjector(
        childFragmentInjectorProvider, userRepositoryProvider);
  }

  /**
   * The child injector field belongs to dagger-android's DaggerFragment and the repository to the
   * base fragment. Each is set through the injector of its declaring class.
   */
  @Override
  public void injectMembers(CircleDetailFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
