/*
 * Fills the injected fields of a Records activity the same way the bonus activity injector does,
 * but with a RecordsPresent as presenter. Each injectMembers call reads all four providers. It
 * sets the two DaggerAppCompatActivity fragment injectors, then the BaseActivity user repository,
 * and assigns the presenter last.
 */
package com.raldaren.v2.filmmaker.my.credit.bonus.records;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.BaseActivity_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class Records_MembersInjector implements MembersInjector<Records> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Typed on the RecordsPresent class that RecordsPresent_Factory builds, not on the
   * RecordsContract interface of the same simple name.
   */
  private final Provider<RecordsPresent> mPresentProvider;

  public Records_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<UserRepository> userRepositoryProvider, Provider<RecordsPresent> mPresentProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mPresentProvider = mPresentProvider;
  }

  /**
   * Static counterpart of the constructor, returning a new injector on each call.
   */
  public static MembersInjector<Records> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<UserRepository> userRepositoryProvider, Provider<RecordsPresent> mPresentProvider) {
    return new Records_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, userRepositoryProvider, mPresentProvider);
  }

  @Override
  public void injectMembers(Records instance) {
    // A provider that throws stops injection here and leaves the later fields unset.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    // The presenter comes from the provider rather than being built here, so how its own fields
    // get filled depends on how that provider is bound.
    BaseActivity_MembersInjector.injectMPresent(instance, mPresentProvider.get());
  }
}
