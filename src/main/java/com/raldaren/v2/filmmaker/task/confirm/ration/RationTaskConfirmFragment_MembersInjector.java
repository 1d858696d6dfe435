/*
 * Fills a RationTaskConfirmFragment's dependencies: a child-fragment injector for the
 * dagger-android fragment base and a user repository for the project's fragment base. Unlike the
 * activity injector, it supplies no presenter.
 */
package com.raldaren.v2.filmmaker.task.confirm.ration;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.BaseFragment_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class RationTaskConfirmFragment_MembersInjector implements MembersInjector<RationTaskConfirmFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public RationTaskConfirmFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Wraps the two providers without calling them.
   */
  public static MembersInjector<RationTaskConfirmFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new RationTaskConfirmFragment_MembersInjector(childFragmentInjectorProvider, userRepositoryProvider);
  }

  /**
   * Runs both setters in this order, fetching one value from each provider per call; the
   * fragment's injected fields stay unset until this has run.
   */
  @Override
  public void injectMembers(RationTaskConfirmFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
