/*
 * Fills the dependency fields of an ExpiredList fragment through Dagger. Three providers are
 * stored at construction. On each injectMembers call, the method pulls one value from each
 * provider and passes it to the static setters of the two fragment base types: first the
 * child-fragment injector, then the presenter, then the user repository.
 */
package com.raldaren.v2.manager.task.mytask.expired;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.DaggerBaseFragment_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ExpiredList_MembersInjector implements MembersInjector<ExpiredList> {
  /**
   * Supplies the DispatchingAndroidInjector that DaggerFragment uses to inject fragments nested
   * inside this one.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ExpiredPresent> mPresentProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ExpiredList_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ExpiredPresent> mPresentProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresentProvider = mPresentProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Static equivalent of the constructor; it keeps no instance and does no caching.
   */
  public static MembersInjector<ExpiredList> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ExpiredPresent> mPresentProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ExpiredList_MembersInjector(
        childFragmentInjectorProvider, mPresentProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(ExpiredList instance) {
    // Each get() is read per call, so whether the fragment gets a shared or a new object depends
    // on the provider's binding, not on this class.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    DaggerBaseFragment_MembersInjector.injectMPresent(instance, mPresentProvider.get());
    DaggerBaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
