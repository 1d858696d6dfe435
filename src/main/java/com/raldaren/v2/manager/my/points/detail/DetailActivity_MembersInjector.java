/*
 * Fills the injected fields of a DetailActivity for Dagger. Four Providers are kept from
 * construction. Each injectMembers call asks every Provider for a value and passes it to a static
 * setter of a superclass injector: first the two fragment dispatchers that DaggerAppCompatActivity
 * holds, then the user repository and the presenter that BaseActivity holds. The activity should
 * be injected before it reads any of these fields, because nothing here sets them lazily.
 */
package com.raldaren.v2.manager.my.points.detail;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.BaseActivity_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class DetailActivity_MembersInjector implements MembersInjector<DetailActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Typed to the concrete DetailPresent class in this package; its value is stored through
   * BaseActivity's mPresent setter, not a field declared on DetailActivity.
   */
  private final Provider<DetailPresent> mPresentProvider;

  public DetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<DetailPresent> mPresentProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mPresentProvider = mPresentProvider;
  }

  /**
   * Does the same as the constructor. No Provider is called here, so no dependency is built until
   * injectMembers runs.
   */
  public static MembersInjector<DetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<DetailPresent> mPresentProvider) {
    return new DetailActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, userRepositoryProvider, mPresentProvider);
  }

  @Override
  public void injectMembers(DetailActivity instance) {
    // Every get() runs again on each injectMembers call. Whether a repeated call returns a shared
    // or a new object depends on the Provider's scope, not on this class.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMPresent(instance, mPresentProvider.get());
  }
}
