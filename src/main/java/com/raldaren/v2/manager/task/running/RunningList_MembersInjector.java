/*
 * Fills a RunningList fragment's fields from three Dagger providers: the child fragment injector
 * for Dagger's support fragment base, and a RunningPresent and UserRepository for the app's
 * DaggerBaseFragment. Providers are stored at construction, and each injectMembers call asks each
 * of them for a value.
 */
package com.raldaren.v2.manager.task.running;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.DaggerBaseFragment_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class RunningList_MembersInjector implements MembersInjector<RunningList> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<RunningPresent> mPresentProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public RunningList_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<RunningPresent> mPresentProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresentProvider = mPresentProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Static factory that calls the constructor with the same three providers.
   */
  public static MembersInjector<RunningList> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<RunningPresent> mPresentProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new RunningList_MembersInjector(childFragmentInjectorProvider, mPresentProvider, userRepositoryProvider);
  }

  /**
   * The library field goes first, then the presenter and the repository through
   * DaggerBaseFragment's setters.
   */
  @Override
  public void injectMembers(RunningList instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // The presenter goes into a field declared on DaggerBaseFragment, not on RunningList.
    DaggerBaseFragment_MembersInjector.injectMPresent(instance, mPresentProvider.get());
    DaggerBaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
