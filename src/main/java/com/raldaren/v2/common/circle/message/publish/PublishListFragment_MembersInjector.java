/*
 * Fills an existing PublishListFragment with three dependencies. The child fragment injector is
 * set through dagger-android's DaggerFragment injector. The presenter and the user repository are
 * set through the base fragment's injector. Each value is read from its provider at the moment
 * injectMembers runs, so the fragment has no presenter or repository until this has been called.
 */
package com.raldaren.v2.common.circle.message.publish;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.DaggerBaseFragment_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PublishListFragment_MembersInjector implements MembersInjector<PublishListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * The unqualified PublishPresent resolves to the class in this package, not to the nested
   * PublishContract.PublishPresent interface, so the fragment receives that concrete presenter
   * type.
   */
  private final Provider<PublishPresent> mPresentProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public PublishListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PublishPresent> mPresentProvider, Provider<UserRepository> userRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresentProvider = mPresentProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<PublishListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PublishPresent> mPresentProvider, Provider<UserRepository> userRepositoryProvider) {
    return new PublishListFragment_MembersInjector(childFragmentInjectorProvider, mPresentProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(PublishListFragment instance) {
    // The child fragment injector is set before the base fragment fields. Each call takes new
    // values from all three providers.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    DaggerBaseFragment_MembersInjector.injectMPresent(instance, mPresentProvider.get());
    DaggerBaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
