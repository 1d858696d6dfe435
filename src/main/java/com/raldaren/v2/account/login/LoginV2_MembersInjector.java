/*
 * Injects a LoginV2 activity in four steps: support and framework fragment dispatchers into the
 * DaggerAppCompatActivity fields, then a UserRepository and a LoginPresent into the BaseActivity
 * fields. It has the same shape as ChooseIdentity_MembersInjector and differs only in the
 * presenter type, so here BaseActivity's presenter field receives a LoginPresent.
 */
package com.raldaren.v2.account.login;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.BaseActivity_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class LoginV2_MembersInjector implements MembersInjector<LoginV2> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Same presenter type that LoginFragment_MembersInjector supplies; whether the activity and its
   * fragment get one shared instance depends on the provider's scope, not on this class.
   */
  private final Provider<LoginPresent> mPresentProvider;

  public LoginV2_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LoginPresent> mPresentProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mPresentProvider = mPresentProvider;
  }

  /**
   * Same as the constructor, but returns the MembersInjector interface.
   */
  public static MembersInjector<LoginV2> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LoginPresent> mPresentProvider) {
    return new LoginV2_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        userRepositoryProvider,
        mPresentProvider);
  }

  /**
   * Each provider is read once per call and the values land on the given activity; the activity
   * must already exist, because this class never constructs it.
   */
  @Override
  public void injectMembers(LoginV2 instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMPresent(instance, mPresentProvider.get());
  }
}
