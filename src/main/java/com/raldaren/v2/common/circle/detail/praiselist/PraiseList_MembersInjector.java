/*
 * Completes a PraiseList fragment after construction with three dependencies from Dagger
 * providers: the child fragment injector, a PrasisePresent presenter and the UserRepository. Each
 * is assigned through the static helpers of the DaggerFragment and DaggerBaseFragment injectors
 * rather than by writing PraiseList's fields directly.
 */
package com.raldaren.v2.common.circle.detail.praiselist;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.DaggerBaseFragment_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PraiseList_MembersInjector implements MembersInjector<PraiseList> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PrasisePresent> mPresentProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public PraiseList_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrasisePresent> mPresentProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresentProvider = mPresentProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<PraiseList> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PrasisePresent> mPresentProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new PraiseList_MembersInjector(childFragmentInjectorProvider, mPresentProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(PraiseList instance) {
    // The DaggerFragment field is set before the DaggerBaseFragment ones; each get() runs once per
    // injectMembers call, so whether two fragments share a presenter or repository depends only on
    // how those providers are bound.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    DaggerBaseFragment_MembersInjector.injectMPresent(instance, mPresentProvider.get());
    DaggerBaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
