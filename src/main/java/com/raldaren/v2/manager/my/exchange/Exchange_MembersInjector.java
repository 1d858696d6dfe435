/*
 * Fills the four injected fields of an Exchange activity. The support and framework fragment
 * injectors are set through DaggerAppCompatActivity_MembersInjector, then the user repository and
 * presenter through BaseActivity_MembersInjector. Each provider is read on every injectMembers
 * call, so whether the ExchangPresent is new or shared depends on the provider given to create or
 * to the constructor. create is only a static shortcut for the four-argument constructor.
 */
package com.raldaren.v2.manager.my.exchange;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.BaseActivity_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class Exchange_MembersInjector implements MembersInjector<Exchange> {
  /**
   * This uses the androidx Fragment, while the next field uses the platform android.app.Fragment,
   * so the two injectors serve the two fragment APIs.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ExchangPresent> mPresentProvider;

  public Exchange_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ExchangPresent> mPresentProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<Exchange> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ExchangPresent> mPresentProvider) {
    return new Exchange_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, userRepositoryProvider, mPresentProvider);
  }

  @Override
  public void injectMembers(Exchange instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    // The presenter is set last. If mPresentProvider comes from ExchangPresent_Factory, its get()
    // hands over an instance whose repository and application are already filled.
    BaseActivity_MembersInjector.injectMPresent(instance, mPresentProvider.get());
  }
}
