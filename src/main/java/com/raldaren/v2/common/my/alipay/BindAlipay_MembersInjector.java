/*
 * Injects four dependencies into a BindAlipay instance: a support-fragment injector, a
 * framework-fragment injector, a user repository and a BindAlipayPresent. injectMembers asks each
 * provider for a value and passes it to the static helpers of
 * DaggerAppCompatActivity_MembersInjector and BaseActivity_MembersInjector. Those helpers store
 * the values on the instance. The presenter has its own provider, so when that provider is backed
 * by BindAlipayPresent_Factory, the presenter arrives with its repository and application already
 * set.
 */
package com.raldaren.v2.common.my.alipay;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.BaseActivity_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class BindAlipay_MembersInjector implements MembersInjector<BindAlipay> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Typed with the framework android.app.Fragment, while the field above uses the imported
   * androidx Fragment. The two injectors are kept apart and set by separate helpers.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<BindAlipayPresent> mPresentProvider;

  public BindAlipay_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BindAlipayPresent> mPresentProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<BindAlipay> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BindAlipayPresent> mPresentProvider) {
    return new BindAlipay_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        userRepositoryProvider,
        mPresentProvider);
  }

  @Override
  public void injectMembers(BindAlipay instance) {
    // Both fragment injectors are set before the repository and presenter.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    // The presenter is injected last. A new presenter is obtained here on each injection unless
    // its provider is scoped.
    BaseActivity_MembersInjector.injectMPresent(instance, mPresentProvider.get());
  }
}
