/*
 * Injects a task-list fragment in three steps: the child-fragment injector through Dagger's
 * fragment injector, then its presenter and user repository through the app's Dagger base-fragment
 * injector. Values are drawn from the providers on each injectMembers call.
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
public final class MyTask_MembersInjector implements MembersInjector<MyTask> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<MyTaskPresent> mPresentProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Stores the providers unresolved; nothing is created until injectMembers runs.
   */
  public MyTask_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MyTaskPresent> mPresentProvider, Provider<UserRepository> userRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresentProvider = mPresentProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<MyTask> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MyTaskPresent> mPresentProvider, Provider<UserRepository> userRepositoryProvider) {
    return new MyTask_MembersInjector(childFragmentInjectorProvider, mPresentProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(MyTask instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // Uses the app's Dagger base-fragment injector, not the base-fragment injector the
    // confirmation fragment uses, because the mPresent and user repository fields sit in that base
    // class.
    DaggerBaseFragment_MembersInjector.injectMPresent(instance, mPresentProvider.get());
    DaggerBaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
