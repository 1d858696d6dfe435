/*
 * Fills the dependencies of a BindWeXin activity across its class hierarchy: first the support and
 * framework fragment injectors of its Dagger activity base, then the user repository and presenter
 * of its base activity. Each injectMembers call takes one value from each of the four providers,
 * in that order.
 */
package com.raldaren.v2.account.bind;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.BaseActivity_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class BindWeXin_MembersInjector implements MembersInjector<BindWeXin> {
  /**
   * Injector for androidx fragments; the next field serves the platform android.app.Fragment type,
   * which is why that type is written fully qualified.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Yields a BindWeiXinPresent; when it comes from BindWeiXinPresent_Factory, its repositories and
   * application are already set.
   */
  private final Provider<BindWeiXinPresent> mPresentProvider;

  public BindWeXin_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BindWeiXinPresent> mPresentProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<BindWeXin> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BindWeiXinPresent> mPresentProvider) {
    // The arguments must keep the constructor's order, because the three generic providers would
    // be easy to swap.
    return new BindWeXin_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, userRepositoryProvider, mPresentProvider);
  }

  @Override
  public void injectMembers(BindWeXin instance) {
    // The static injectors of the superclasses set the fields those classes own; this injector
    // writes no field itself.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMPresent(instance, mPresentProvider.get());
  }
}
