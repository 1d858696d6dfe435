/*
 * Fills the injectable fields of an UploadDetailActivity from four Dagger providers. The
 * constructor only stores the providers, and nothing is fetched until injectMembers runs, so
 * building the injector is cheap and can happen before the bindings are ready. Each injectMembers
 * call asks every provider for a value and hands it to a static setter owned by the class that
 * declares the field: Dagger's AppCompat activity base for the two fragment injectors, the app's
 * BaseActivity for the repository and the presenter.
 */
package com.raldaren.v2.manager.task.mytask.upload.detail;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.BaseActivity_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class UploadDetailActivity_MembersInjector implements MembersInjector<UploadDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UploadDetailPresent> mPresentProvider;

  public UploadDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UploadDetailPresent> mPresentProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mPresentProvider = mPresentProvider;
  }

  /**
   * Static factory that calls the constructor with the same four providers.
   */
  public static MembersInjector<UploadDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UploadDetailPresent> mPresentProvider) {
    return new UploadDetailActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, userRepositoryProvider, mPresentProvider);
  }

  /**
   * The two fragment injectors go in first, then the base activity's repository and presenter, so
   * the fields follow the class hierarchy from the library base down to the app base.
   */
  @Override
  public void injectMembers(UploadDetailActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    // The presenter is stored through BaseActivity's setter, so the activity reaches it through
    // the base class field.
    BaseActivity_MembersInjector.injectMPresent(instance, mPresentProvider.get());
  }
}
