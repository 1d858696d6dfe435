/*
 * Fills the two injectable fields of a MakerMovieDetailFragment: first the child fragment
 * dispatcher via the DaggerFragment injector, then the user repository via the BaseFragment
 * injector. Unlike the activity injector, it supplies no presenter.
 */
package com.raldaren.v2.filmmaker.home.movie.detail;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.BaseFragment_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MakerMovieDetailFragment_MembersInjector implements MembersInjector<MakerMovieDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public MakerMovieDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Wraps the providers without calling them; values are pulled only when injectMembers runs.
   */
  public static MembersInjector<MakerMovieDetailFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new MakerMovieDetailFragment_MembersInjector(childFragmentInjectorProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(MakerMovieDetailFragment instance) {
    // Both providers are read on every injectMembers call, so injecting the same fragment twice
    // replaces both fields with whatever the providers return at that time.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
