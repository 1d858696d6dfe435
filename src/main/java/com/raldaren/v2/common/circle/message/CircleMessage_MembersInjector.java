/*
 * Fills the injected fields of a CircleMessage activity from four providers. The support-library
 * and framework fragment dispatchers are set through the DaggerAppCompatActivity injector helpers,
 * then the user repository and the presenter through the BaseActivity helpers. Each provider is
 * read once per injectMembers call. The presenter is whatever CircleMessagePresent the provider
 * returns, for example a new one on each call if CircleMessagePresent_Factory backs it.
 */
package com.raldaren.v2.common.circle.message;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.BaseActivity_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class CircleMessage_MembersInjector implements MembersInjector<CircleMessage> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Uses the fully qualified android.app.Fragment because the short name Fragment already refers
   * to the imported androidx class.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CircleMessagePresent> mPresentProvider;

  public CircleMessage_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CircleMessagePresent> mPresentProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<CircleMessage> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CircleMessagePresent> mPresentProvider) {
    return new CircleMessage_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, userRepositoryProvider, mPresentProvider);
  }

  @Override
  public void injectMembers(CircleMessage instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    // The presenter is set last, so by the time it is injected the user repository is already in
    // place.
    BaseActivity_MembersInjector.injectMPresent(instance, mPresentProvider.get());
  }
}
