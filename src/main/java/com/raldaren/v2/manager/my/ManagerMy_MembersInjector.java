/*
 * Fills the fields of a ManagerMy fragment, which the Android framework creates, so its
 * dependencies are set after construction rather than passed to a constructor. injectMembers first
 * sets the child fragment injector through Dagger's DaggerFragment injector. It then sets the
 * presenter and user repository through DaggerBaseFragment_MembersInjector, which reaches fields
 * declared in superclasses. Each call fetches new values from the three providers.
 */
package com.raldaren.v2.manager.my;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.DaggerBaseFragment_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ManagerMy_MembersInjector implements MembersInjector<ManagerMy> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * Whether this fragment shares its presenter with anything else depends on how this provider is
   * scoped.
   */
  private final Provider<ManagerMyPresent> mPresentProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ManagerMy_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ManagerMyPresent> mPresentProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresentProvider = mPresentProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<ManagerMy> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ManagerMyPresent> mPresentProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ManagerMy_MembersInjector(childFragmentInjectorProvider, mPresentProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(ManagerMy instance) {
    // Values are stored on the fragment itself. A second call replaces the child injector,
    // presenter and repository with whatever the providers return at that time.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    DaggerBaseFragment_MembersInjector.injectMPresent(instance, mPresentProvider.get());
    DaggerBaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
