/*
 * Fills the three injectable fields of a FastTaskFragment: the child-fragment injector from the
 * Dagger support fragment, then the presenter and user repository. The last two are set through
 * the injector of the DaggerBaseFragment parent, not the plain base fragment used by the evidence
 * screen. injectMembers pulls one value from each stored provider per call, and the class holds
 * nothing but those providers.
 */
package com.raldaren.v2.filmmaker.task.fast;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.DaggerBaseFragment_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FastTaskFragment_MembersInjector
    implements MembersInjector<FastTaskFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * Typed to the FastTaskPresent class of this package, the same class that
   * FastTaskPresent_Factory builds.
   */
  private final Provider<FastTaskPresent> mPresentProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public FastTaskFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<FastTaskPresent> mPresentProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresentProvider = mPresentProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<FastTaskFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<FastTaskPresent> mPresentProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new FastTaskFragment_MembersInjector(
        childFragmentInjectorProvider, mPresentProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(FastTaskFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    // The presenter is set before the repository, the reverse of the evidence activity's order.
    DaggerBaseFragment_MembersInjector.injectMPresent(instance, mPresentProvider.get());
    DaggerBaseFragment_MembersInjector.injectUserRepository(
        instance, userRepositoryProvider.get());
  }
}
