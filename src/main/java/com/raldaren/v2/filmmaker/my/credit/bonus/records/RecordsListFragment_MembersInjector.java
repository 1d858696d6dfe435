/*
 * Sets the child fragment injector and the user repository on a RecordsListFragment. Every
 * injectMembers call reads each provider anew and delegates to DaggerFragment_MembersInjector,
 * then BaseFragment_MembersInjector. No presenter is injected here.
 */
package com.raldaren.v2.filmmaker.my.credit.bonus.records;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.BaseFragment_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class RecordsListFragment_MembersInjector implements MembersInjector<RecordsListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Keeps the providers without resolving them.
   */
  public RecordsListFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<UserRepository> userRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Returns a new injector on each call, the same as the constructor.
   */
  public static MembersInjector<RecordsListFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<UserRepository> userRepositoryProvider) {
    return new RecordsListFragment_MembersInjector(childFragmentInjectorProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(RecordsListFragment instance) {
    // The DaggerFragment field is set first, then the BaseFragment field.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
