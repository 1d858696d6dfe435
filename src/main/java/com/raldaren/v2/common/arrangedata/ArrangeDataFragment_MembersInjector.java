/*
 * Injects an ArrangeDataFragment with two values: a child-fragment injector for the DaggerFragment
 * field and a user repository for the BaseFragment field. Unlike the activity injectors, it has no
 * presenter provider and no framework-fragment injector, so a fragment injected this way receives
 * only these two fields.
 */
package com.raldaren.v2.common.arrangedata;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.BaseFragment_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ArrangeDataFragment_MembersInjector
    implements MembersInjector<ArrangeDataFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      childFragmentInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ArrangeDataFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>>
          childFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Only stores the two providers; neither is called until injectMembers runs.
   */
  public static MembersInjector<ArrangeDataFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>>
          childFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ArrangeDataFragment_MembersInjector(childFragmentInjectorProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(ArrangeDataFragment instance) {
    // Both providers are queried again on each call, with the DaggerFragment field set before the
    // BaseFragment one.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
