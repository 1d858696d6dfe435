/*
 * Fills a NationalDataActivity with support and framework fragment injectors, a user repository
 * and a DummyPresent presenter, each from a provider kept since construction. injectMembers sends
 * the fragment injectors to the DaggerAppCompatActivity setters and the other two values to the
 * BaseActivity setters. The order matches the cinema list activity's injector, so both activities
 * share the base setters and differ only in presenter type.
 */
package com.raldaren.v2.filmmaker.home.national;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.BaseActivity_MembersInjector;
import com.raldaren.v2.base.inject.DummyPresent;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class NationalDataActivity_MembersInjector implements MembersInjector<NationalDataActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * The presenter here is DummyPresent rather than a screen-specific type, yet it goes through the
   * same BaseActivity presenter setter that CinemaPresent uses.
   */
  private final Provider<DummyPresent> mPresentProvider;

  public NationalDataActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DummyPresent> mPresentProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<NationalDataActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DummyPresent> mPresentProvider) {
    return new NationalDataActivity_MembersInjector(supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider, userRepositoryProvider, mPresentProvider);
  }

  @Override
  public void injectMembers(NationalDataActivity instance) {
    // All four providers are read on each call. If any get() throws, the setters before it have
    // already run and the later fields stay unset.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMPresent(instance, mPresentProvider.get());
  }
}
