/*
 * Injects a ManagerIndexActivity in three layers. First come the support and framework fragment
 * injectors that dagger-android's DaggerAppCompatActivity holds. Next come the UserRepository and
 * presenter declared in BaseActivity. Last is the activity's own UpdateAppHttpUtil field. Each
 * provider is stored at construction and asked once per injectMembers call, so the activity gets
 * whatever scope each binding has.
 */
package com.raldaren.v2.manager.index;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.BaseActivity_MembersInjector;
import com.raldaren.v2.opening.update.UpdateAppHttpUtil;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ManagerIndexActivity_MembersInjector implements MembersInjector<ManagerIndexActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Uses the framework android.app.Fragment type, unlike the androidx Fragment above; the activity
   * base needs an injector for each kind.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ManagerIndexPresent> mPresentProvider;

  private final Provider<UpdateAppHttpUtil> updateAppHttpUtilProvider;

  public ManagerIndexActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ManagerIndexPresent> mPresentProvider,
      Provider<UpdateAppHttpUtil> updateAppHttpUtilProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mPresentProvider = mPresentProvider;
    this.updateAppHttpUtilProvider = updateAppHttpUtilProvider;
  }

  public static MembersInjector<ManagerIndexActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ManagerIndexPresent> mPresentProvider,
      Provider<UpdateAppHttpUtil> updateAppHttpUtilProvider) {
    return new ManagerIndexActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, userRepositoryProvider, mPresentProvider, updateAppHttpUtilProvider);
  }

  /**
   * Order runs from the farthest superclass down to the activity itself; a provider that throws
   * stops the sequence, leaving every later field unset.
   */
  @Override
  public void injectMembers(ManagerIndexActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMPresent(instance, mPresentProvider.get());
    injectUpdateAppHttpUtil(instance, updateAppHttpUtilProvider.get());
  }

  /**
   * Public and static, so the field can be set without an injector instance. It is a plain
   * assignment with no null check, so updateAppHttpUtil cannot be private.
   */
  public static void injectUpdateAppHttpUtil(ManagerIndexActivity instance,
      UpdateAppHttpUtil updateAppHttpUtil) {
    instance.updateAppHttpUtil = updateAppHttpUtil;
  }
}
