/*
 * Injects a ManagerCredit activity, which the Android framework creates, so its fields are filled
 * after construction. injectMembers first sets the support and framework fragment injectors
 * through Dagger's DaggerAppCompatActivity injector; these let fragments hosted by the activity be
 * injected. It then sets the user repository and presenter through BaseActivity_MembersInjector.
 * Each call pulls fresh values from all four providers, so the presenter the activity receives
 * depends on how its provider is scoped.
 */
package com.raldaren.v2.manager.my.credit;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.BaseActivity_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ManagerCredit_MembersInjector implements MembersInjector<ManagerCredit> {
  /**
   * Serves androidx fragments, while the next field serves the older android.app.Fragment type.
   * DaggerAppCompatActivity needs both.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ManagerCreditPresent> mPresentProvider;

  public ManagerCredit_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ManagerCreditPresent> mPresentProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<ManagerCredit> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ManagerCreditPresent> mPresentProvider) {
    return new ManagerCredit_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, userRepositoryProvider, mPresentProvider);
  }

  @Override
  public void injectMembers(ManagerCredit instance) {
    // Every value goes through static setters from superclass injectors, so the fields set here
    // are all declared further up the class hierarchy.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMPresent(instance, mPresentProvider.get());
  }
}
