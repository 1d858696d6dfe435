/*
 * Fills the injectable fields of an existing CreditPointsActivity from four providers stored at
 * construction. The two fragment-injector fields are set through the DaggerAppCompatActivity
 * helper, then the user repository and presenter through the BaseActivity helper. One
 * injectMembers call thus covers fields declared by both supertypes. The static create method
 * builds the same injector as the constructor.
 */
package com.raldaren.v2.manager.my.points;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.BaseActivity_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class CreditPointsActivity_MembersInjector implements MembersInjector<CreditPointsActivity> {
  /**
   * Dispatcher for androidx fragments; it is fetched each time injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Separate dispatcher for android.app fragments, a type unrelated to the androidx Fragment class
   * above.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Provides the concrete CreditPointsPresent class, which goes into the presenter field that
   * BaseActivity declares.
   */
  private final Provider<CreditPointsPresent> mPresentProvider;

  public CreditPointsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CreditPointsPresent> mPresentProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mPresentProvider = mPresentProvider;
  }

  /**
   * Only stores the four providers. No dependency is requested until injectMembers is called.
   */
  public static MembersInjector<CreditPointsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CreditPointsPresent> mPresentProvider) {
    return new CreditPointsActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        userRepositoryProvider,
        mPresentProvider);
  }

  @Override
  public void injectMembers(CreditPointsActivity instance) {
    // The two DaggerAppCompatActivity fields are set first, then the two BaseActivity fields. Each
    // value is taken from its provider now rather than cached in this injector.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMPresent(instance, mPresentProvider.get());
  }
}
