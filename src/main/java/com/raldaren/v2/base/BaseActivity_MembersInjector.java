/*
 * Fills the injected fields of a BaseActivity from four providers, one for each field.
 * injectMembers first sets the two fragment injectors through the helpers of
 * DaggerAppCompatActivity_MembersInjector, the parent activity's injector. It then sets
 * userRepository and mPresent through the static helpers below. Every provider's get() is called
 * on each injectMembers run, so the providers decide whether the activity gets a shared object or
 * a fresh one.
 */
package com.raldaren.v2.base;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<V extends BaseContract.BaseView, P extends BaseContract.BasePresent<V>> implements MembersInjector<BaseActivity<V, P>> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<P> mPresentProvider;

  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<P> mPresentProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mPresentProvider = mPresentProvider;
  }

  public static <V extends BaseContract.BaseView, P extends BaseContract.BasePresent<V>> MembersInjector<BaseActivity<V, P>> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<P> mPresentProvider) {
    return new BaseActivity_MembersInjector<V, P>(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, userRepositoryProvider, mPresentProvider);
  }

  @Override
  public void injectMembers(BaseActivity<V, P> instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectMPresent(instance, mPresentProvider.get());
  }

  /**
   * Static and generic, so a caller holding only an instance and a value can set this single
   * field. It assigns the field directly, which compiles only because userRepository is visible
   * within this package.
   */
  public static <V extends BaseContract.BaseView, P extends BaseContract.BasePresent<V>> void injectUserRepository(
      BaseActivity<V, P> instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  /**
   * Same pattern for the presenter. P is bound to the activity's own view type V, so the presenter
   * stored here is typed to that activity's view.
   */
  public static <V extends BaseContract.BaseView, P extends BaseContract.BasePresent<V>> void injectMPresent(
      BaseActivity<V, P> instance, P mPresent) {
    instance.mPresent = mPresent;
  }
}
