/*
 * Fills the injected fields of a CircleMessageFragment from two held providers: a child-fragment
 * dispatcher and a UserRepository. The constructor and create() only store the providers. get() is
 * called on each provider at injection time, so every injectMembers call receives whatever
 * instance that provider returns, new or shared.
 */
package com.raldaren.v2.common.circle.message;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.BaseFragment_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CircleMessageFragment_MembersInjector implements MembersInjector<CircleMessageFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public CircleMessageFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<CircleMessageFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new CircleMessageFragment_MembersInjector(
        childFragmentInjectorProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(CircleMessageFragment instance) {
    // The child fragment injector is set before the user repository. Each assignment goes through
    // the injector helper for the DaggerFragment or BaseFragment field it fills.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
