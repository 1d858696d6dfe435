/*
 * Fills an ArrangeMovieActivity's injectable fields from four Dagger providers stored at
 * construction, and create is a static wrapper around the constructor. injectMembers resolves each
 * provider with get() and hands the values to DaggerAppCompatActivity_MembersInjector for the
 * support and framework fragment injectors. It then hands the user repository and the presenter to
 * BaseActivity_MembersInjector.
 */
package com.raldaren.v2.filmmaker.task.onkey;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.BaseActivity_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ArrangeMovieActivity_MembersInjector implements MembersInjector<ArrangeMovieActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Holds the injector for platform android.app.Fragment instances, kept apart from the androidx
   * support fragment injector above.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Resolves to the ArrangeMoviePresent class in this package, whose factory also injects a task
   * repository.
   */
  private final Provider<ArrangeMoviePresent> mPresentProvider;

  public ArrangeMovieActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ArrangeMoviePresent> mPresentProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<ArrangeMovieActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ArrangeMoviePresent> mPresentProvider) {
    return new ArrangeMovieActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, userRepositoryProvider, mPresentProvider);
  }

  /**
   * The fragment injectors are set before the base activity fields. Each call resolves all four
   * providers again, so a repeat call overwrites earlier values.
   */
  @Override
  public void injectMembers(ArrangeMovieActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMPresent(instance, mPresentProvider.get());
  }
}
