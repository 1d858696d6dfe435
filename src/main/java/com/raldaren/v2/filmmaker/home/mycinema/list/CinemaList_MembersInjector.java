/*
 * Fills a CinemaList activity with two fragment injectors, a user repository and its presenter,
 * each drawn from a provider stored at construction. injectMembers sets nothing directly: it sends
 * the support and framework fragment injectors to the DaggerAppCompatActivity setters, and the
 * repository and presenter to the BaseActivity setters. The only logic here is pairing each
 * provider with its setter.
 */
package com.raldaren.v2.filmmaker.home.mycinema.list;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.BaseActivity_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class CinemaList_MembersInjector implements MembersInjector<CinemaList> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Typed to the concrete CinemaPresent and handed to the base activity's general presenter
   * setter.
   */
  private final Provider<CinemaPresent> mPresentProvider;

  public CinemaList_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CinemaPresent> mPresentProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<CinemaList> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CinemaPresent> mPresentProvider) {
    return new CinemaList_MembersInjector(supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider, userRepositoryProvider, mPresentProvider);
  }

  @Override
  public void injectMembers(CinemaList instance) {
    // The two fragment injectors are set before the repository and presenter. Every provider's
    // get() is called on each injection, so a presenter binding that is not scoped yields a new
    // presenter each time.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMPresent(instance, mPresentProvider.get());
  }
}
