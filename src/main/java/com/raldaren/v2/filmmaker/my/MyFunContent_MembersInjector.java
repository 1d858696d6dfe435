/*
 * Fills a MyFunContent fragment's dependencies from three providers. The child fragment injector
 * goes through the DaggerFragment helper, and the presenter and user repository go through the
 * DaggerBaseFragment helpers. This class has no setters of its own, so every assignment lands in
 * an inherited field.
 */
package com.raldaren.v2.filmmaker.my;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.DaggerBaseFragment_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MyFunContent_MembersInjector implements MembersInjector<MyFunContent> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * Typed as the concrete MyFunPresent class rather than the contract interface.
   */
  private final Provider<MyFunPresent> mPresentProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public MyFunContent_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MyFunPresent> mPresentProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresentProvider = mPresentProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<MyFunContent> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MyFunPresent> mPresentProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new MyFunContent_MembersInjector(childFragmentInjectorProvider, mPresentProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(MyFunContent instance) {
    // The child fragment injector is set first. Each get() runs per call, so the fragment receives
    // whatever instance each binding yields at that moment.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    DaggerBaseFragment_MembersInjector.injectMPresent(instance, mPresentProvider.get());
    DaggerBaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
