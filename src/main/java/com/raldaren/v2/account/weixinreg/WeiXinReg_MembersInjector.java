/*
 * Fills the injectable fields of a WeiXinReg activity from four Dagger providers. The constructor,
 * or create, stores them. Each injectMembers call then takes one value from every provider and
 * hands it to the superclass setter helpers: the two fragment injectors for
 * DaggerAppCompatActivity first, then the user repository and presenter for BaseActivity. Each
 * injection asks the providers again, since nothing is cached here.
 */
package com.raldaren.v2.account.weixinreg;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.BaseActivity_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class WeiXinReg_MembersInjector implements MembersInjector<WeiXinReg> {

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Supplies a WeiXinRegPresent, which is stored through BaseActivity's mPresent setter as the
   * activity's presenter.
   */
  private final Provider<WeiXinRegPresent> mPresentProvider;

  public WeiXinReg_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WeiXinRegPresent> mPresentProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mPresentProvider = mPresentProvider;
  }

  /**
   * Only forwards to the constructor, so callers can hold the injector as a MembersInjector.
   */
  public static MembersInjector<WeiXinReg> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WeiXinRegPresent> mPresentProvider) {
    return new WeiXinReg_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, userRepositoryProvider, mPresentProvider);
  }

  @Override
  public void injectMembers(WeiXinReg instance) {
    // The DaggerAppCompatActivity fields are set before the BaseActivity fields.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMPresent(instance, mPresentProvider.get());
  }
}
