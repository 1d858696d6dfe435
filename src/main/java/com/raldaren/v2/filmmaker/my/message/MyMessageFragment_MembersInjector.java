/*
 * Fills a MyMessageFragment's injectable fields: first the child fragment injector required by
 * Dagger's DaggerFragment, then the user repository held by the BaseFragment layer. Unlike the
 * activity injectors in this package, it supplies no presenter.
 */
package com.raldaren.v2.filmmaker.my.message;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.BaseFragment_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MyMessageFragment_MembersInjector implements MembersInjector<MyMessageFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public MyMessageFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<MyMessageFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new MyMessageFragment_MembersInjector(childFragmentInjectorProvider, userRepositoryProvider);
  }

  /**
   * The providers are queried on every call, so each injection may get new or shared instances
   * depending on their binding scope. The superclass field is set first.
   */
  @Override
  public void injectMembers(MyMessageFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
