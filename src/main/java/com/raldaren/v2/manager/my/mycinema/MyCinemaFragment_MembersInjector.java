/*
 * Sets the two injectable fields of a MyCinemaFragment from providers kept since construction: the
 * child-fragment dispatcher that DaggerFragment declares and the user repository that BaseFragment
 * declares. Unlike the activity injector, it injects no presenter.
 */
package com.raldaren.v2.manager.my.mycinema;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.BaseFragment_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MyCinemaFragment_MembersInjector implements MembersInjector<MyCinemaFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public MyCinemaFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Static equivalent of the constructor; it keeps the providers without calling them.
   */
  public static MembersInjector<MyCinemaFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new MyCinemaFragment_MembersInjector(childFragmentInjectorProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(MyCinemaFragment instance) {
    // The DaggerFragment field is set before the BaseFragment field. Both providers are queried
    // only now, not when the injector is built.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
