/*
 * Fills the injected fields of a QualifiedActivity for Dagger. injectMembers takes one value from
 * each of the four Providers. It hands the support and framework fragment dispatchers to
 * DaggerAppCompatActivity's setters, then the user repository and presenter to BaseActivity's
 * setters. All four fields live in superclasses, so QualifiedActivity adds no injected field of
 * its own here.
 */
package com.raldaren.v2.manager.my.qualified;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.BaseActivity_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class QualifiedActivity_MembersInjector implements MembersInjector<QualifiedActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Typed to the concrete QualifiedPresent. Its value ends up in BaseActivity's mPresent field, so
   * the activity sees it through that inherited field.
   */
  private final Provider<QualifiedPresent> mPresentProvider;

  public QualifiedActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<QualifiedPresent> mPresentProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mPresentProvider = mPresentProvider;
  }

  /**
   * Does the same as the constructor. No Provider is called until injectMembers runs, so building
   * the injector creates no dependencies.
   */
  public static MembersInjector<QualifiedActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<QualifiedPresent> mPresentProvider) {
    return new QualifiedActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, userRepositoryProvider, mPresentProvider);
  }

  @Override
  public void injectMembers(QualifiedActivity instance) {
    // Each get() runs once per injectMembers call. Whether repeated calls share an object is
    // decided by the Provider's scope.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMPresent(instance, mPresentProvider.get());
  }
}
