/*
 * Fills the injectable fields of a SingleTaskFragment that already exists, using two providers.
 * injectMembers takes one value from each and passes it to the supertypes' setters: first the
 * child fragment injector for the Dagger support fragment, then the user repository from
 * BaseFragment. Instances come from create or the public constructor.
 */
package com.raldaren.v2.manager.task.single;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.BaseFragment_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SingleTaskFragment_MembersInjector
    implements MembersInjector<SingleTaskFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      childFragmentInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SingleTaskFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<SingleTaskFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SingleTaskFragment_MembersInjector(
        childFragmentInjectorProvider, userRepositoryProvider);
  }

  /**
   * Unlike the activity injector, this one supplies no presenter, so the fragment gets only the
   * child injector and the repository.
   */
  @Override
  public void injectMembers(SingleTaskFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectUserRepository(
        instance, userRepositoryProvider.get());
  }
}
