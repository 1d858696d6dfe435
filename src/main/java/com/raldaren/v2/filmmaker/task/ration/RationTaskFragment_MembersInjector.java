/*
 * Fills the injected fields of a RationTaskFragment after the fragment exists. The child fragment
 * injector goes through the support DaggerFragment injector, and the presenter and user repository
 * go through the DaggerBaseFragment injector, each taken from its own provider.
 */
package com.raldaren.v2.filmmaker.task.ration;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.DaggerBaseFragment_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class RationTaskFragment_MembersInjector implements MembersInjector<RationTaskFragment> {
  /**
   * Source of the dispatcher that lets this fragment's child fragments receive their own
   * injection.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<RationPresent> mPresentProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public RationTaskFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<RationPresent> mPresentProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresentProvider = mPresentProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<RationTaskFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<RationPresent> mPresentProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new RationTaskFragment_MembersInjector(childFragmentInjectorProvider, mPresentProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(RationTaskFragment instance) {
    // Order follows the class hierarchy: the support fragment's field comes first, then the base
    // fragment's presenter and user repository. get() runs on every injection, so a presenter
    // provider without a scope gives a fresh presenter each time.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    DaggerBaseFragment_MembersInjector.injectMPresent(instance, mPresentProvider.get());
    DaggerBaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
