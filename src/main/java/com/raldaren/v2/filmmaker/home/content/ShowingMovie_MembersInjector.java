/*
 * Injects a ShowingMovie fragment along its class chain. It first sets the child fragment injector
 * used by the DaggerFragment superclass, then the presenter and user repository declared on
 * DaggerBaseFragment. Each provider is read only when injectMembers runs, so the presenter a
 * fragment receives depends on whether that provider hands out new or shared objects.
 */
package com.raldaren.v2.filmmaker.home.content;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.DaggerBaseFragment_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ShowingMovie_MembersInjector implements MembersInjector<ShowingMovie> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * Supplies the concrete ShowingMoviePresent, which DaggerBaseFragment keeps in its presenter
   * field.
   */
  private final Provider<ShowingMoviePresent> mPresentProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ShowingMovie_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ShowingMoviePresent> mPresentProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresentProvider = mPresentProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<ShowingMovie> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ShowingMoviePresent> mPresentProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ShowingMovie_MembersInjector(
        childFragmentInjectorProvider, mPresentProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(ShowingMovie instance) {
    // Library-owned fields go through DaggerFragment's injector, and the app's base-class fields
    // go through DaggerBaseFragment's injector.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    // The presenter is set before the repository, matching the order used for IncomingMovie.
    DaggerBaseFragment_MembersInjector.injectMPresent(instance, mPresentProvider.get());
    DaggerBaseFragment_MembersInjector.injectUserRepository(
        instance, userRepositoryProvider.get());
  }
}
