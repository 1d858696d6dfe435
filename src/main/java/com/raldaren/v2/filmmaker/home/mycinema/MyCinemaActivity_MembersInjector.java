/*
 * Populates a MyCinemaActivity from four providers. The support and framework fragment dispatchers
 * go in through the DaggerAppCompatActivity injector. The user repository and the MyCinemaPresent
 * presenter follow through the BaseActivity injector. Each provider is asked once per
 * injectMembers call, and nothing is cached between calls.
 */
package com.raldaren.v2.filmmaker.home.mycinema;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.BaseActivity_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MyCinemaActivity_MembersInjector implements MembersInjector<MyCinemaActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Resolves to the MyCinemaPresent class in this package, which MyCinemaPresent_Factory
   * constructs, not to the MyCinemaContract interface of the same name.
   */
  private final Provider<MyCinemaPresent> mPresentProvider;

  public MyCinemaActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MyCinemaPresent> mPresentProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mPresentProvider = mPresentProvider;
  }

  /**
   * Builds an injector that holds the providers as given; no dependency is resolved until
   * injectMembers runs.
   */
  public static MembersInjector<MyCinemaActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MyCinemaPresent> mPresentProvider) {
    return new MyCinemaActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, userRepositoryProvider, mPresentProvider);
  }

  @Override
  public void injectMembers(MyCinemaActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    // The presenter is set last, after the base activity fields and the repository are already in
    // place.
    BaseActivity_MembersInjector.injectMPresent(instance, mPresentProvider.get());
  }
}
