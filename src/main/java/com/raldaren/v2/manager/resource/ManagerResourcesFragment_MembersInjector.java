/*
 * Sets the injected fields of a ManagerResourcesFragment through Dagger's MembersInjector
 * contract. Three providers are stored at construction, either directly or through create.
 * injectMembers asks each provider for a value every time it runs, so whether instances are shared
 * is decided by the providers and not here.
 */
package com.raldaren.v2.manager.resource;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.DaggerBaseFragment_MembersInjector;
import com.raldaren.v2.base.inject.DummyPresent;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ManagerResourcesFragment_MembersInjector implements MembersInjector<ManagerResourcesFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<DummyPresent> mPresentProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ManagerResourcesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<DummyPresent> mPresentProvider, Provider<UserRepository> userRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresentProvider = mPresentProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<ManagerResourcesFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<DummyPresent> mPresentProvider, Provider<UserRepository> userRepositoryProvider) {
    return new ManagerResourcesFragment_MembersInjector(childFragmentInjectorProvider, mPresentProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(ManagerResourcesFragment instance) {
    // The dagger.android child fragment injector is assigned first, then the presenter and the
    // user repository through the DaggerBaseFragment_MembersInjector helpers. Fragment code that
    // reads these fields must run after injectMembers returns if it is to see them set.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    DaggerBaseFragment_MembersInjector.injectMPresent(instance, mPresentProvider.get());
    DaggerBaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
