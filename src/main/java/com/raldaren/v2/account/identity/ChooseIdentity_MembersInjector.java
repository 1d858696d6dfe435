/*
 * Injects an already created ChooseIdentity activity. Two fragment-injector dispatchers, one for
 * support and one for framework fragments, go into the DaggerAppCompatActivity fields. Then a
 * UserRepository and a ChooseIdentityPresent go into the BaseActivity fields. The presenter is
 * whatever Provider<ChooseIdentityPresent> returns, so its own repositories depend on how that
 * provider builds it.
 */
package com.raldaren.v2.account.identity;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.BaseActivity_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ChooseIdentity_MembersInjector implements MembersInjector<ChooseIdentity> {
  /**
   * Dispatcher for androidx fragments hosted by the activity.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      supportFragmentInjectorProvider;

  /**
   * Dispatcher for platform android.app.Fragment instances, held apart from the support one
   * because the two fragment types differ.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Supplies the presenter handed to BaseActivity; whether it is new or shared depends on the
   * provider's scope.
   */
  private final Provider<ChooseIdentityPresent> mPresentProvider;

  public ChooseIdentity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ChooseIdentityPresent> mPresentProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mPresentProvider = mPresentProvider;
  }

  /**
   * Same as the constructor, but returns the MembersInjector interface type.
   */
  public static MembersInjector<ChooseIdentity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ChooseIdentityPresent> mPresentProvider) {
    return new ChooseIdentity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        userRepositoryProvider,
        mPresentProvider);
  }

  /**
   * Fragment-dispatcher fields are set before the BaseActivity fields, and each provider's get()
   * is called exactly once per injection.
   */
  @Override
  public void injectMembers(ChooseIdentity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMPresent(instance, mPresentProvider.get());
  }
}
