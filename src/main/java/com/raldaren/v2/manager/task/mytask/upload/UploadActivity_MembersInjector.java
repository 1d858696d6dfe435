/*
 * Fills the injectable fields of an UploadActivity from four providers once the activity exists.
 * The constructor or create only stores the providers, so they can be wired before the objects
 * they supply can be built. injectMembers then pulls one value from each provider and hands it to
 * the static setters of the activity's base classes: the two fragment injectors first, then the
 * user repository and the presenter.
 */
package com.raldaren.v2.manager.task.mytask.upload;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.BaseActivity_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class UploadActivity_MembersInjector implements MembersInjector<UploadActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * This is the injector for framework fragments, separate from the support-library one above; the
   * activity receives both, so fragments of either kind that it hosts can be injected.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Supplies the UploadPresent that lands in the base activity's presenter field, not in a field
   * declared on UploadActivity itself.
   */
  private final Provider<UploadPresent> mPresentProvider;

  public UploadActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UploadPresent> mPresentProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<UploadActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UploadPresent> mPresentProvider) {
    return new UploadActivity_MembersInjector(
        supportFragmentInjectorProvider,
      frameworkFragmentInjectorProvider,
      userRepositoryProvider,
      mPresentProvider);
  }

  /**
   * Calls get() on every provider at this point, so each injection takes whatever the provider
   * yields at that moment; the base-class setters do the actual assignments.
   */
  @Override
  public void injectMembers(UploadActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMPresent(instance, mPresentProvider.get());
  }
}
