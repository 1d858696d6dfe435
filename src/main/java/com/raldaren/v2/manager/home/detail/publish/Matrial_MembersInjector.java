/*
 * Fills the injectable fields of a Matrial fragment. The child fragment injector comes from
 * dagger-android's support fragment base; the presenter and UserRepository are declared in
 * DaggerBaseFragment. The three providers are stored at construction and each is asked once per
 * injectMembers call.
 */
package com.raldaren.v2.manager.home.detail.publish;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.DaggerBaseFragment_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class Matrial_MembersInjector implements MembersInjector<Matrial> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * Supplies the fragment's presenter; each injection takes one value from it, so a re-injected
   * fragment may receive a different presenter, depending on this provider's scope.
   */
  private final Provider<MaterialPresent> mPresentProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public Matrial_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MaterialPresent> mPresentProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresentProvider = mPresentProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<Matrial> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MaterialPresent> mPresentProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new Matrial_MembersInjector(childFragmentInjectorProvider, mPresentProvider, userRepositoryProvider);
  }

  /**
   * Fields are set from the farthest base class down; if a provider throws, the fields after it
   * stay unset.
   */
  @Override
  public void injectMembers(Matrial instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // These setters come from DaggerBaseFragment's injector, so the presenter and repository
    // fields belong to that base class rather than to Matrial.
    DaggerBaseFragment_MembersInjector.injectMPresent(instance, mPresentProvider.get());
    DaggerBaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
