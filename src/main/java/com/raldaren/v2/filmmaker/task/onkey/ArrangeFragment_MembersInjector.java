/*
 * Fills an ArrangeFragment's injectable fields from two stored Dagger providers, the child
 * fragment injector and the user repository. The constructor and create only keep the providers.
 * injectMembers resolves each with get() and passes it to the DaggerFragment and BaseFragment
 * injector helpers, child fragment injector first.
 */
package com.raldaren.v2.filmmaker.task.onkey;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.BaseFragment_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ArrangeFragment_MembersInjector implements MembersInjector<ArrangeFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ArrangeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<ArrangeFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ArrangeFragment_MembersInjector(
        childFragmentInjectorProvider, userRepositoryProvider);
  }

  /**
   * No presenter or task repository is injected into this fragment. Repeated calls resolve both
   * providers again and overwrite the fields.
   */
  @Override
  public void injectMembers(ArrangeFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
