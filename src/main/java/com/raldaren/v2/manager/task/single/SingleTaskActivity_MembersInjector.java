/*
 * Fills the injectable fields of a SingleTaskActivity that already exists, using four providers.
 * Instances come from the static create method or the public constructor. injectMembers takes one
 * value from each provider and passes it to the setters of the activity's supertypes. The two
 * fragment injectors for the Dagger support activity are set first, then the user repository and
 * presenter declared on BaseActivity.
 */
package com.raldaren.v2.manager.task.single;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.BaseActivity_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SingleTaskActivity_MembersInjector
    implements MembersInjector<SingleTaskActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * This provider is typed to the SingleTaskPresent class in this package, not the
   * SingleTaskContract.SingleTaskPresent interface, so the activity receives that concrete
   * presenter class.
   */
  private final Provider<SingleTaskPresent> mPresentProvider;

  public SingleTaskActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SingleTaskPresent> mPresentProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<SingleTaskActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SingleTaskPresent> mPresentProvider) {
    return new SingleTaskActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        userRepositoryProvider,
        mPresentProvider);
  }

  @Override
  public void injectMembers(SingleTaskActivity instance) {
    // Each provider's get() is called once per injectMembers call, so whether the activity gets a
    // shared or a fresh object depends on that provider. The fragment injectors are set before the
    // BaseActivity fields.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(
        instance, userRepositoryProvider.get());
    // The presenter is stored through BaseActivity's setter, so activity code that reads it must
    // run after injection has finished.
    BaseActivity_MembersInjector.injectMPresent(instance, mPresentProvider.get());
  }
}
