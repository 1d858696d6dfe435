/*
 * Fills the injectable fields of a SearchActivity from four providers: the support and framework
 * fragment dispatching injectors, a UserRepository and a SearchPresent. The constructor or the
 * static create method captures the providers, and nothing is resolved until injectMembers runs.
 * Each injectMembers call then calls get() once on each provider and passes the result to the
 * static setters of the DaggerAppCompatActivity and BaseActivity injectors. Whether two activities
 * share the same presenter or repository depends on what each provider returns, not on this class.
 */
package com.raldaren.v2.common.movie.search.action;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.BaseActivity_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Supplies the object stored through BaseActivity's injectMPresent setter, so its type fixes the
   * activity's presenter to SearchPresent.
   */
  private final Provider<SearchPresent> mPresentProvider;

  public SearchActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SearchPresent> mPresentProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SearchPresent> mPresentProvider) {
    return new SearchActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        userRepositoryProvider,
        mPresentProvider);
  }

  /**
   * The fragment injectors are set before the BaseActivity fields. If a provider throws on get(),
   * the earlier fields stay set and the later ones are never assigned.
   */
  @Override
  public void injectMembers(SearchActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(
        instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMPresent(instance, mPresentProvider.get());
  }
}
