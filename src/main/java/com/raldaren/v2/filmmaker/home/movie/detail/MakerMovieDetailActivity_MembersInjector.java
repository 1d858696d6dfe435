/*
 * Fills the injectable fields of a MakerMovieDetailActivity from four providers it keeps from
 * construction. The two fragment dispatchers are set through the DaggerAppCompatActivity injector.
 * The user repository and presenter are then set through the BaseActivity injector. Each
 * provider's get is called exactly once per injectMembers call, and nothing is cached between
 * calls.
 */
package com.raldaren.v2.filmmaker.home.movie.detail;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.BaseActivity_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MakerMovieDetailActivity_MembersInjector implements MembersInjector<MakerMovieDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Resolves to the MakerMovieDetailPresent class in this package, not to the interface of the
   * same name nested in MakerMovieDetailContract, which would need qualifying here.
   */
  private final Provider<MakerMovieDetailPresent> mPresentProvider;

  public MakerMovieDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MakerMovieDetailPresent> mPresentProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mPresentProvider = mPresentProvider;
  }

  /**
   * Returns a new injector that holds the four providers as given; no provider is invoked until
   * injectMembers runs.
   */
  public static MembersInjector<MakerMovieDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MakerMovieDetailPresent> mPresentProvider) {
    return new MakerMovieDetailActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, userRepositoryProvider, mPresentProvider);
  }

  @Override
  public void injectMembers(MakerMovieDetailActivity instance) {
    // The base activity fields are set before the BaseActivity ones, so both fragment dispatchers
    // are in place by the time mPresent is assigned.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    // The presenter is fetched on every call, so whether the activity shares an instance or gets a
    // fresh one depends only on how this provider is bound.
    BaseActivity_MembersInjector.injectMPresent(instance, mPresentProvider.get());
  }
}
