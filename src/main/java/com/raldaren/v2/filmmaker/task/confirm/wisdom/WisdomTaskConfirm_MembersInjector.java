/*
 * Injects an activity-based confirmation screen with four values. The support and framework
 * fragment injectors go in through Dagger's AppCompat activity injector; the user repository and
 * the presenter go in through the app's base-activity injector. The presenter is obtained from a
 * provider, so whatever that provider builds is assigned to the mPresent field as returned.
 */
package com.raldaren.v2.filmmaker.task.confirm.wisdom;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.BaseActivity_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("Duplicates")
public final class WisdomTaskConfirm_MembersInjector implements MembersInjector<WisdomTaskConfirm> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Uses the platform android.app.Fragment type, not the androidx Fragment imported above, so this
   * injector serves framework fragments and the support one serves androidx fragments.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<WisdomTaskConfirmPresent> mPresentProvider;

  public WisdomTaskConfirm_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WisdomTaskConfirmPresent> mPresentProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<WisdomTaskConfirm> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WisdomTaskConfirmPresent> mPresentProvider) {
    return new WisdomTaskConfirm_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, userRepositoryProvider, mPresentProvider);
  }

  @Override
  public void injectMembers(WisdomTaskConfirm instance) {
    // The two Dagger fragment injectors are set before the app's own fields; if a provider throws
    // partway through, the later fields stay unset.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    // Each injection takes a presenter from mPresentProvider; whether it is a new instance depends
    // on the binding's scope.
    BaseActivity_MembersInjector.injectMPresent(instance, mPresentProvider.get());
  }
}
