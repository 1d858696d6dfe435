/*
 * Fills the injectable fields of an HtmlActivity from four Dagger providers it holds from
 * construction onward. Each injectMembers call pulls a value from every provider through get(), so
 * whether activities share a repository or presenter depends on how those providers are scoped
 * elsewhere. The two fragment injectors go in through the DaggerAppCompatActivity helpers first,
 * then the user repository and presenter through the BaseActivity helpers.
 */
package com.raldaren.v2.common;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.BaseActivity_MembersInjector;
import com.raldaren.v2.base.inject.DummyPresent;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class HtmlActivity_MembersInjector
    implements MembersInjector<HtmlActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Supplies the presenter; here it yields a DummyPresent, which BaseActivity receives as its
   * mPresent.
   */
  private final Provider<DummyPresent> mPresentProvider;

  public HtmlActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>>
          supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DummyPresent> mPresentProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mPresentProvider = mPresentProvider;
  }

  /**
   * Same as calling the constructor: it only stores the providers and calls none, so no dependency
   * is resolved until injectMembers runs.
   */
  public static MembersInjector<HtmlActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>>
          supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DummyPresent> mPresentProvider) {
    return new HtmlActivity_MembersInjector(supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider, userRepositoryProvider, mPresentProvider);
  }

  @Override
  public void injectMembers(HtmlActivity instance) {
    // The order follows the class chain, with the DaggerAppCompatActivity fields set before the
    // BaseActivity ones, and a provider that fails on get() stops injection partway with later
    // fields left unset.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMPresent(instance, mPresentProvider.get());
  }
}
