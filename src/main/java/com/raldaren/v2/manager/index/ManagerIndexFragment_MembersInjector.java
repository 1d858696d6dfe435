/*
 * Injects a ManagerIndexFragment. It sets the child fragment injector from dagger-android's
 * support DaggerFragment, the UserRepository declared in BaseFragment, and the fragment's own
 * LocalRepository field. Unlike the Matrial injector, it sets no presenter.
 */
package com.raldaren.v2.manager.index;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.BaseFragment_MembersInjector;
import com.raldaren.v2.repository.LocalRepository;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ManagerIndexFragment_MembersInjector implements MembersInjector<ManagerIndexFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public ManagerIndexFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  public static MembersInjector<ManagerIndexFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new ManagerIndexFragment_MembersInjector(childFragmentInjectorProvider, userRepositoryProvider, localRepositoryProvider);
  }

  /**
   * Order follows the class hierarchy from base to subclass; a provider that throws leaves the
   * later fields unset.
   */
  @Override
  public void injectMembers(ManagerIndexFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    injectLocalRepository(instance, localRepositoryProvider.get());
  }

  /**
   * Public static setter doing a plain assignment with no null check; localRepository must be
   * reachable from this package, so it cannot be private.
   */
  public static void injectLocalRepository(ManagerIndexFragment instance,
      LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }
}
