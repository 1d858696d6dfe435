/*
 * Fills the injected fields of a BonusActivity from four providers. The providers are captured
 * once at construction. Each injectMembers call asks every provider for a value and passes it to
 * the static injector methods of the two superclass layers: first the DaggerAppCompatActivity
 * fragment injectors, then the BaseActivity user repository and presenter.
 */
package com.raldaren.v2.filmmaker.my.credit.bonus;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.BaseActivity_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class BonusActivity_MembersInjector implements MembersInjector<BonusActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<BonusPresent> mPresentProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until injectMembers
   * runs.
   */
  public BonusActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<UserRepository> userRepositoryProvider, Provider<BonusPresent> mPresentProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mPresentProvider = mPresentProvider;
  }

  /**
   * Static counterpart of the constructor; it returns a new injector on each call.
   */
  public static MembersInjector<BonusActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<UserRepository> userRepositoryProvider, Provider<BonusPresent> mPresentProvider) {
    return new BonusActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, userRepositoryProvider, mPresentProvider);
  }

  @Override
  public void injectMembers(BonusActivity instance) {
    // The fragment injectors are set before the BaseActivity fields. A provider that throws here
    // leaves the later fields unset.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    // The presenter comes from mPresentProvider, so the activity receives whatever BonusPresent
    // that binding yields rather than one built here.
    BaseActivity_MembersInjector.injectMPresent(instance, mPresentProvider.get());
  }
}
