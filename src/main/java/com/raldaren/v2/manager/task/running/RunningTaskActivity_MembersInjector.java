/*
 * Fills a RunningTaskActivity's fields from four Dagger providers: support and framework fragment
 * injectors for Dagger's AppCompat activity base, and a UserRepository and RunningPresent for the
 * app's BaseActivity. The providers are stored at construction, and each injectMembers call reads
 * each one once. The same RunningPresent binding also feeds the RunningList fragment, but whether
 * they share one instance depends on the binding's scope.
 */
package com.raldaren.v2.manager.task.running;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.BaseActivity_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class RunningTaskActivity_MembersInjector implements MembersInjector<RunningTaskActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RunningPresent> mPresentProvider;

  public RunningTaskActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RunningPresent> mPresentProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mPresentProvider = mPresentProvider;
  }

  /**
   * Static factory that calls the constructor with the same four providers.
   */
  public static MembersInjector<RunningTaskActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RunningPresent> mPresentProvider) {
    return new RunningTaskActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, userRepositoryProvider, mPresentProvider);
  }

  /**
   * The library base fields are written before the app base fields.
   */
  @Override
  public void injectMembers(RunningTaskActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    // The presenter is stored through BaseActivity's setter, so the activity reaches it through
    // the base class field.
    BaseActivity_MembersInjector.injectMPresent(instance, mPresentProvider.get());
  }
}
