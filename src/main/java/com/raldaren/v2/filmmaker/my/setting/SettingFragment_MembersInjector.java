/*
 * Sets the two injected fields of a SettingFragment: the child fragment injector through the
 * DaggerFragment helper and the user repository through the BaseFragment helper. Both values come
 * from providers passed in at construction and are fetched again on every injectMembers call.
 * Unlike the activity injector in this package, nothing presenter-related is injected here.
 */
package com.raldaren.v2.filmmaker.my.setting;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.BaseFragment_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SettingFragment_MembersInjector
    implements MembersInjector<SettingFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SettingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Static equivalent of the constructor, letting callers obtain the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<SettingFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SettingFragment_MembersInjector(
        childFragmentInjectorProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(SettingFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
