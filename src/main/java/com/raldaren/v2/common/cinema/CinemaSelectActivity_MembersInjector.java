/*
 * Fills the injectable fields of a CinemaSelectActivity from four Dagger providers kept since
 * construction. injectMembers sets the support and framework fragment injectors through the
 * DaggerAppCompatActivity helpers, then the user repository and presenter through the BaseActivity
 * helpers. Each call pulls fresh values from every provider, so whether they are shared depends on
 * the providers' scoping.
 */
package com.raldaren.v2.common.cinema;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.BaseActivity_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class CinemaSelectActivity_MembersInjector implements MembersInjector<CinemaSelectActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Its CinemaSelectPresent type decides which presenter BaseActivity's mPresent gets for this
   * activity.
   */
  private final Provider<CinemaSelectPresent> mPresentProvider;

  public CinemaSelectActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CinemaSelectPresent> mPresentProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mPresentProvider = mPresentProvider;
  }

  /**
   * Equivalent to the constructor; it resolves nothing, so a missing binding appears only when
   * injecting.
   */
  public static MembersInjector<CinemaSelectActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CinemaSelectPresent> mPresentProvider) {
    return new CinemaSelectActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, userRepositoryProvider, mPresentProvider);
  }

  @Override
  public void injectMembers(CinemaSelectActivity instance) {
    // DaggerAppCompatActivity fields are set before BaseActivity ones. A throwing provider leaves
    // the fields after it unset.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMPresent(instance, mPresentProvider.get());
  }
}
