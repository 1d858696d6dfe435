/*
 * Fills the injectable fields of an ArrangeDataActivity from four stored Dagger providers. It
 * matches the HtmlActivity injector except that the presenter provider yields an
 * ArrangeDataPresent. injectMembers sets the support and framework fragment injectors through the
 * DaggerAppCompatActivity helpers, then the user repository and presenter through the BaseActivity
 * helpers, and asks each provider again on every call.
 */
package com.raldaren.v2.common.arrangedata;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.BaseActivity_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ArrangeDataActivity_MembersInjector
    implements MembersInjector<ArrangeDataActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * The presenter type here decides which presenter BaseActivity's mPresent receives for this
   * activity.
   */
  private final Provider<ArrangeDataPresent> mPresentProvider;

  public ArrangeDataActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>>
          supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ArrangeDataPresent> mPresentProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mPresentProvider = mPresentProvider;
  }

  /**
   * Builds the injector without touching any provider, so an unbound dependency only shows up at
   * injection time.
   */
  public static MembersInjector<ArrangeDataActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>>
          supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ArrangeDataPresent> mPresentProvider) {
    return new ArrangeDataActivity_MembersInjector(supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider, userRepositoryProvider, mPresentProvider);
  }

  @Override
  public void injectMembers(ArrangeDataActivity instance) {
    // Superclass fields come first, then BaseActivity's. If any get() throws, the fields after it
    // stay unset.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMPresent(instance, mPresentProvider.get());
  }
}
