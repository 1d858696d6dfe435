/*
 * Fills the injectable fields of a CircleFragment from three providers, pulling one value from
 * each provider per call to injectMembers. The child fragment injector is set through
 * dagger-android's DaggerFragment injector, while the presenter and user repository are set
 * through DaggerBaseFragment_MembersInjector. The fragment's injected fields are therefore spread
 * across two superclasses, and this class only routes each value to the injector of the class that
 * declares the field.
 */
package com.raldaren.v2.common.circle;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.DaggerBaseFragment_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CircleFragment_MembersInjector implements MembersInjector<CircleFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      childFragmentInjectorProvider;

  private final Provider<CirclePresent> mPresentProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public CircleFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CirclePresent> mPresentProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresentProvider = mPresentProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Static counterpart of the constructor, taking the same providers in the same order.
   */
  public static MembersInjector<CircleFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CirclePresent> mPresentProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new CircleFragment_MembersInjector(
        childFragmentInjectorProvider, mPresentProvider, userRepositoryProvider);
  }

  /**
   * Each provider's get() is called once per injection, so whether the fragment shares an object
   * with others depends on the provider's binding.
   */
  @Override
  public void injectMembers(CircleFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    DaggerBaseFragment_MembersInjector.injectMPresent(instance, mPresentProvider.get());
    DaggerBaseFragment_MembersInjector.injectUserRepository(
        instance, userRepositoryProvider.get());
  }
}
