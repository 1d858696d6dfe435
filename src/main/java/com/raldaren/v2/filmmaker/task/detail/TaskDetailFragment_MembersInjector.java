/*
 * Injects a TaskDetailFragment's child fragment injector and user repository from two providers.
 * Unlike the custom task fragment's injector, it sets no presenter, and it injects the repository
 * through BaseFragment_MembersInjector instead of DaggerBaseFragment_MembersInjector.
 */
package com.raldaren.v2.filmmaker.task.detail;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.BaseFragment_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TaskDetailFragment_MembersInjector implements MembersInjector<TaskDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public TaskDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Static creation path that takes the same arguments, in the same order, as the constructor.
   */
  public static MembersInjector<TaskDetailFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new TaskDetailFragment_MembersInjector(childFragmentInjectorProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(TaskDetailFragment instance) {
    // The child fragment injector is set before the repository, and each provider's get() runs on
    // every injection.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
