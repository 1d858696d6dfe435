/*
 * Injects a RechargeFragment's fields. It keeps one provider for the child-fragment injector and
 * one for the user repository, and injectMembers takes one value from each and passes it to the
 * DaggerFragment and BaseFragment field injectors respectively. Unlike the activity injector it
 * has no presenter provider, so no presenter is set here.
 */
package com.raldaren.v2.filmmaker.my.credit.charge;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.BaseFragment_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class RechargeFragment_MembersInjector implements MembersInjector<RechargeFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public RechargeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<RechargeFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Stores the providers without calling them; no value is fetched until injectMembers runs.
    return new RechargeFragment_MembersInjector(
        childFragmentInjectorProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(RechargeFragment instance) {
    // Supertype field first, then BaseFragment's repository. Each provider is queried once per
    // call.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
