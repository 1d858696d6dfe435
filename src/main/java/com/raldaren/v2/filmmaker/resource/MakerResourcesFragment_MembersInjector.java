/*
 * Fills the three injected fields of a MakerResourcesFragment from providers captured at
 * construction. injectMembers sets the child fragment injector through the DaggerFragment helper,
 * then the presenter and user repository through the DaggerBaseFragment helper. Each call fetches
 * new values from all three providers.
 */
package com.raldaren.v2.filmmaker.resource;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.DaggerBaseFragment_MembersInjector;
import com.raldaren.v2.base.inject.DummyPresent;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MakerResourcesFragment_MembersInjector
    implements MembersInjector<MakerResourcesFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * Supplies the DummyPresent that becomes the fragment's base-class presenter.
   */
  private final Provider<DummyPresent> mPresentProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public MakerResourcesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<DummyPresent> mPresentProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresentProvider = mPresentProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<MakerResourcesFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<DummyPresent> mPresentProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new MakerResourcesFragment_MembersInjector(
        childFragmentInjectorProvider, mPresentProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(MakerResourcesFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // Unlike SettingFragment, the presenter and repository here go through DaggerBaseFragment's
    // helpers rather than BaseFragment's, matching the class those fields are set through.
    DaggerBaseFragment_MembersInjector.injectMPresent(instance, mPresentProvider.get());
    DaggerBaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
