/*
 * Injects a whole-task fragment in three steps: the child-fragment injector through Dagger's
 * fragment injector, then its presenter and user repository through the app's Dagger base-fragment
 * injector. Providers are resolved on every injectMembers call, not when this injector is built.
 */
package com.raldaren.v2.filmmaker.task.content;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.DaggerBaseFragment_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("Duplicates")
public final class WholeTask_MembersInjector implements MembersInjector<WholeTask> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<WholeTaskPresent> mPresentProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Only stores the three providers; no dependency is created until injectMembers runs.
   */
  public WholeTask_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<WholeTaskPresent> mPresentProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresentProvider = mPresentProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<WholeTask> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<WholeTaskPresent> mPresentProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new WholeTask_MembersInjector(childFragmentInjectorProvider, mPresentProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(WholeTask instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // The presenter goes into the mPresent field of the app's Dagger base fragment, the same base
    // class MyTask uses.
    DaggerBaseFragment_MembersInjector.injectMPresent(instance, mPresentProvider.get());
    DaggerBaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
