/*
 * Injects a CircleContent fragment with a child fragment injector and the user repository. Unlike
 * CircleFragment, no presenter is injected. The repository also goes through
 * BaseFragment_MembersInjector rather than DaggerBaseFragment_MembersInjector.
 */
package com.raldaren.v2.common.circle.content;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.BaseFragment_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CircleContent_MembersInjector implements MembersInjector<CircleContent> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      childFragmentInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public CircleContent_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<CircleContent> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new CircleContent_MembersInjector(
        childFragmentInjectorProvider, userRepositoryProvider);
  }

  /**
   * childFragmentInjector is the field dagger-android's DaggerFragment uses to inject child
   * fragments. Each provider is read once per call.
   */
  @Override
  public void injectMembers(CircleContent instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
