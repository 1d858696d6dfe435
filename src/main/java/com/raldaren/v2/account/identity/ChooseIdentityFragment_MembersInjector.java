/*
 * Fills the injectable fields of a ChooseIdentityFragment for Dagger. It holds one provider per
 * dependency, and on each injectMembers call it takes a value from each provider and hands it to a
 * base-class injector. The child fragment injector goes to the DaggerFragment part and the
 * UserRepository to the BaseFragment part.
 */
package com.raldaren.v2.account.identity;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.BaseFragment_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ChooseIdentityFragment_MembersInjector implements MembersInjector<ChooseIdentityFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ChooseIdentityFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Same as the constructor, but returns the MembersInjector interface type.
   */
  public static MembersInjector<ChooseIdentityFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ChooseIdentityFragment_MembersInjector(
        childFragmentInjectorProvider, userRepositoryProvider);
  }

  /**
   * Providers are read on every call, so whether two fragments share one repository depends on how
   * the provider is scoped, not on this class. The fragment must already exist, because this class
   * never constructs it.
   */
  @Override
  public void injectMembers(ChooseIdentityFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
