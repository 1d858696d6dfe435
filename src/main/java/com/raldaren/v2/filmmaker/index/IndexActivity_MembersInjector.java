/*
 * Supplies an IndexActivity with its dependencies. The constructor, or create, keeps one Provider
 * per dependency, and injectMembers pulls a value from each provider and writes it into the
 * activity. The two fragment injectors go through the DaggerAppCompatActivity helpers and the user
 * repository and presenter through BaseActivity's helpers. The last three fields go through this
 * class's own static setters, so inherited fields are filled before the activity's own. Each get()
 * runs at injection time, so whether the activity shares an instance with other objects depends on
 * how each provider was bound.
 */
package com.raldaren.v2.filmmaker.index;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.BaseActivity_MembersInjector;
import com.raldaren.v2.filmmaker.home.IndexPresent;
import com.raldaren.v2.opening.update.UpdateAppHttpUtil;
import com.raldaren.v2.repository.CommonRepository;
import com.raldaren.v2.repository.LocalRepository;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class IndexActivity_MembersInjector implements MembersInjector<IndexActivity> {
  /**
   * Both fragment injectors are handed to the DaggerAppCompatActivity base so that fragments
   * hosted by this activity can be injected; one serves support-library fragments and the other
   * serves framework fragments.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<IndexPresent> mPresentProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<UpdateAppHttpUtil> updateAppHttpUtilProvider;

  public IndexActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<IndexPresent> mPresentProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<UpdateAppHttpUtil> updateAppHttpUtilProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mPresentProvider = mPresentProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.updateAppHttpUtilProvider = updateAppHttpUtilProvider;
  }

  /**
   * Static counterpart of the constructor that takes the providers in the same order and returns
   * the injector typed as MembersInjector<IndexActivity>.
   */
  public static MembersInjector<IndexActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<IndexPresent> mPresentProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<UpdateAppHttpUtil> updateAppHttpUtilProvider) {
    return new IndexActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, userRepositoryProvider, mPresentProvider, localRepositoryProvider, commonRepositoryProvider, updateAppHttpUtilProvider);
  }

  @Override
  public void injectMembers(IndexActivity instance) {
    // The order follows the class hierarchy, base fields first and then IndexActivity's own. Each
    // provider is asked again on every call, so calling injectMembers twice may replace the fields
    // with new instances.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMPresent(instance, mPresentProvider.get());
    injectLocalRepository(instance, localRepositoryProvider.get());
    injectCommonRepository(instance, commonRepositoryProvider.get());
    injectUpdateAppHttpUtil(instance, updateAppHttpUtilProvider.get());
  }

  /**
   * These setters are static so they can be called without an injector instance. They assign the
   * field directly with no null check, so the field must be visible to this package.
   */
  public static void injectLocalRepository(IndexActivity instance,
      LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

  public static void injectCommonRepository(IndexActivity instance,
      CommonRepository commonRepository) {
    instance.commonRepository = commonRepository;
  }

  public static void injectUpdateAppHttpUtil(IndexActivity instance,
      UpdateAppHttpUtil updateAppHttpUtil) {
    instance.updateAppHttpUtil = updateAppHttpUtil;
  }
}
