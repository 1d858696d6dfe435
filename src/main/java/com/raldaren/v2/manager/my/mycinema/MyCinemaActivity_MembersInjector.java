/*
 * Fills the injectable fields of an existing MyCinemaActivity from four providers stored when this
 * injector is built. The two fragment-injector fields declared by DaggerAppCompatActivity are set
 * through that class's helper. The user repository and presenter fields declared by BaseActivity
 * are set through BaseActivity's helper. A single injectMembers call therefore sets the fields of
 * both of those supertypes.
 */
package com.raldaren.v2.manager.my.mycinema;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.BaseActivity_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MyCinemaActivity_MembersInjector implements MembersInjector<MyCinemaActivity> {
  /**
   * Supplies the dispatcher for androidx fragments; it is read once per injectMembers call, not at
   * construction.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Plays the same role for the older android.app fragments, which are unrelated to the androidx
   * Fragment type and so need their own dispatcher.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Yields the concrete MyCinemaPresent class, which injectMPresent stores in the presenter field
   * that BaseActivity declares.
   */
  private final Provider<MyCinemaPresent> mPresentProvider;

  public MyCinemaActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MyCinemaPresent> mPresentProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mPresentProvider = mPresentProvider;
  }

  /**
   * Static equivalent of the constructor; it only stores the providers, so nothing is obtained
   * until injectMembers runs.
   */
  public static MembersInjector<MyCinemaActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MyCinemaPresent> mPresentProvider) {
    return new MyCinemaActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        userRepositoryProvider,
        mPresentProvider);
  }

  @Override
  public void injectMembers(MyCinemaActivity instance) {
    // DaggerAppCompatActivity's fields are set before BaseActivity's, and each value comes from
    // its provider at this moment rather than being cached in this injector.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMPresent(instance, mPresentProvider.get());
  }
}
