/*
 * Injects a MangerCreditFragment after the framework creates it. injectMembers sets the child
 * fragment injector through Dagger's DaggerFragment injector and the user repository through
 * BaseFragment_MembersInjector. Unlike ManagerMy, no presenter is injected; only these two values
 * are set, each fetched anew from its provider on every call.
 */
package com.raldaren.v2.manager.my.credit;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.BaseFragment_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MangerCreditFragment_MembersInjector implements MembersInjector<MangerCreditFragment> {
  /**
   * Lets fragments nested inside this one be injected through Dagger's Android support.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public MangerCreditFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<MangerCreditFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new MangerCreditFragment_MembersInjector(childFragmentInjectorProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(MangerCreditFragment instance) {
    // Both setters write inherited fields directly; a null from a provider is stored without a
    // check.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
