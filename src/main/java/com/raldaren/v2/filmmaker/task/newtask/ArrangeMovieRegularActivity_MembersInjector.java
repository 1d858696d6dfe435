/*
 * Fills the injectable fields of an ArrangeMovieRegularActivity from four Dagger providers. The
 * constructor and the static create method only store the providers, and nothing is resolved until
 * injectMembers runs. That method calls get() on each provider and passes the result to the static
 * helpers of DaggerAppCompatActivity_MembersInjector and BaseActivity_MembersInjector: the
 * fragment injectors first, then the user repository and the presenter.
 */
package com.raldaren.v2.filmmaker.task.newtask;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.BaseActivity_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ArrangeMovieRegularActivity_MembersInjector
    implements MembersInjector<ArrangeMovieRegularActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Supplies the ArrangeMovieRegularPresent class from this package, not the contract's nested
   * interface of the same name.
   */
  private final Provider<ArrangeMovieRegularPresent> mPresentProvider;

  public ArrangeMovieRegularActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ArrangeMovieRegularPresent> mPresentProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mPresentProvider = mPresentProvider;
  }

  /**
   * Does the same as the constructor, but as a static entry point that returns the MembersInjector
   * interface.
   */
  public static MembersInjector<ArrangeMovieRegularActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ArrangeMovieRegularPresent> mPresentProvider) {
    return new ArrangeMovieRegularActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        userRepositoryProvider,
        mPresentProvider);
  }

  /**
   * get() is called afresh on every injection, so whether two activities share one presenter
   * depends on how the provider was bound.
   */
  @Override
  public void injectMembers(ArrangeMovieRegularActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMPresent(instance, mPresentProvider.get());
  }
}
