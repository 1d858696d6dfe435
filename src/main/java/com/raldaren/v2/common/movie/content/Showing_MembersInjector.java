/*
 * Injects dependencies into a Showing fragment. It first sets the child-fragment injector that
 * dagger.android's DaggerFragment holds, then the presenter and user repository handled by
 * DaggerBaseFragment_MembersInjector. The three providers are stored at construction and read only
 * inside injectMembers, so the fragment receives the presenter the provider yields at injection
 * time. create() is the static way to build this injector from those providers.
 */
package com.raldaren.v2.common.movie.content;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.DaggerBaseFragment_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class Showing_MembersInjector implements MembersInjector<Showing> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * Supplies the concrete ShowingPresent that ends up in the fragment's mPresent field.
   */
  private final Provider<ShowingPresent> mPresentProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public Showing_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ShowingPresent> mPresentProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresentProvider = mPresentProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<Showing> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ShowingPresent> mPresentProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new Showing_MembersInjector(
        childFragmentInjectorProvider, mPresentProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(Showing instance) {
    // The DaggerFragment field is set first, then the fields handled by
    // DaggerBaseFragment_MembersInjector, in the order the class hierarchy declares them.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    // The presenter is injected as the concrete ShowingPresent type.
    DaggerBaseFragment_MembersInjector.injectMPresent(instance, mPresentProvider.get());
    DaggerBaseFragment_MembersInjector.injectUserRepository(
        instance, userRepositoryProvider.get());
  }
}
