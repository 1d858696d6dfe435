/*
 * Injects an IncomingMovie fragment in three steps that follow its class chain. The first sets the
 * child fragment injector that DaggerFragment keeps for nested fragments. The next two set the
 * presenter and user repository that DaggerBaseFragment declares. Every provider is read only when
 * injectMembers runs. If the presenter provider returns a new object on each get(), each fragment
 * instance therefore receives its own presenter.
 */
package com.raldaren.v2.filmmaker.home.content;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.DaggerBaseFragment_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class IncomingMovie_MembersInjector implements MembersInjector<IncomingMovie> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * Supplies the concrete IncomingMoviePresent, which the base fragment stores in its presenter
   * field.
   */
  private final Provider<IncomingMoviePresent> mPresentProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public IncomingMovie_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<IncomingMoviePresent> mPresentProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresentProvider = mPresentProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<IncomingMovie> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<IncomingMoviePresent> mPresentProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new IncomingMovie_MembersInjector(
        childFragmentInjectorProvider, mPresentProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(IncomingMovie instance) {
    // This goes through DaggerFragment's own injector because that field belongs to the library
    // superclass, not to the app's base fragment.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    // The presenter and repository setters come from DaggerBaseFragment's injector, which matches
    // where those two fields are declared.
    DaggerBaseFragment_MembersInjector.injectMPresent(instance, mPresentProvider.get());
    DaggerBaseFragment_MembersInjector.injectUserRepository(
        instance, userRepositoryProvider.get());
  }
}
