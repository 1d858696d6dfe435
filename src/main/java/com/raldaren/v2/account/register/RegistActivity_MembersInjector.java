/*
 * Fills the injectable fields of a RegistActivity from four Dagger providers. The constructor, or
 * the static create method, only stores the providers. Each injectMembers call then takes one
 * value from every provider and passes it to the setter helpers of the activity's superclasses:
 * first the two fragment injectors, then the user repository and the presenter. Nothing is cached
 * here, so every injection asks each provider again.
 */
package com.raldaren.v2.account.register;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.BaseActivity_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class RegistActivity_MembersInjector implements MembersInjector<RegistActivity> {

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Supplies a RegisterPresent, which is stored through BaseActivity's mPresent setter, so the
   * activity's presenter field receives this concrete type.
   */
  private final Provider<RegisterPresent> mPresentProvider;

  public RegistActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RegisterPresent> mPresentProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mPresentProvider = mPresentProvider;
  }

  /**
   * Only forwards to the constructor, and returns the result typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<RegistActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RegisterPresent> mPresentProvider) {
    return new RegistActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, userRepositoryProvider, mPresentProvider);
  }

  @Override
  public void injectMembers(RegistActivity instance) {
    // The two DaggerAppCompatActivity fields are set before the two BaseActivity fields. Whether
    // each get call returns a shared or a new object is decided by the provider passed in.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMPresent(instance, mPresentProvider.get());
  }
}
