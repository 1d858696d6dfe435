/*
 * Fills the dependencies of a RationTaskConfirmActivity that already exists, taking one value from
 * each of four providers on every injectMembers call. The two fragment injectors go into fields
 * set through the dagger-android activity base. The user repository and the
 * RationTaskConfirmPresent go into fields set through BaseActivity_MembersInjector, so the
 * activity can use all four only after injection has run.
 */
package com.raldaren.v2.filmmaker.task.confirm.ration;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.BaseActivity_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class RationTaskConfirmActivity_MembersInjector implements MembersInjector<RationTaskConfirmActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RationTaskConfirmPresent> mPresentProvider;

  public RationTaskConfirmActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RationTaskConfirmPresent> mPresentProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mPresentProvider = mPresentProvider;
  }

  /**
   * Static entry point that only wraps the four providers; none of them is asked for a value until
   * injectMembers runs.
   */
  public static MembersInjector<RationTaskConfirmActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RationTaskConfirmPresent> mPresentProvider) {
    return new RationTaskConfirmActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, userRepositoryProvider, mPresentProvider);
  }

  /**
   * The order is fixed: both fragment injectors, then the repository, then the presenter. Each
   * provider's get() is called once per call, so whether two activities share a presenter depends
   * only on how that provider is bound.
   */
  @Override
  public void injectMembers(RationTaskConfirmActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMPresent(instance, mPresentProvider.get());
  }
}
