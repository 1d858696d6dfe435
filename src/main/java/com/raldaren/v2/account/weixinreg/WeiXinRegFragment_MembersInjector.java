/*
 * Fills a WeiXinRegFragment with the child fragment injector needed by DaggerFragment and the user
 * repository needed by BaseFragment. The providers are stored unchanged, and each injectMembers
 * call takes one value from each of them again.
 */
package com.raldaren.v2.account.weixinreg;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.BaseFragment_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class WeiXinRegFragment_MembersInjector implements MembersInjector<WeiXinRegFragment> {

  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public WeiXinRegFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Static counterpart of the constructor that returns the injector typed as MembersInjector.
   */
  public static MembersInjector<WeiXinRegFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new WeiXinRegFragment_MembersInjector(childFragmentInjectorProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(WeiXinRegFragment instance) {
    // The DaggerFragment field is set before the BaseFragment repository field.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
