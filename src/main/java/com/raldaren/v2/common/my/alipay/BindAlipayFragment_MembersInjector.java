/*
 * Sets the injectable fields of a BindAlipayFragment from two Dagger providers. The static create
 * method only wraps the providers. Nothing is fetched until injectMembers runs. It then asks each
 * provider for a value and hands it to the DaggerFragment and BaseFragment injector helpers, which
 * store it on the instance.
 */
package com.raldaren.v2.common.my.alipay;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.BaseFragment_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BindAlipayFragment_MembersInjector implements MembersInjector<BindAlipayFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public BindAlipayFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<BindAlipayFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new BindAlipayFragment_MembersInjector(
        childFragmentInjectorProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(BindAlipayFragment instance) {
    // The child-fragment injector is set before the repository. Both values come from the
    // providers at injection time rather than at construction, so each provider's Dagger scope
    // decides whether the instances are shared.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
