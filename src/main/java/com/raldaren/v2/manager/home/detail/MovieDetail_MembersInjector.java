/*
 * Fills the MovieDetail activity's injected fields from four Dagger providers. They supply two
 * fragment injectors (one for androidx fragments, one for framework fragments), the UserRepository
 * and the MovieDetailPresent. injectMembers passes the injectors to the DaggerAppCompatActivity
 * injector and the repository and presenter to the BaseActivity injector, resolving each provider
 * once per call.
 */
package com.raldaren.v2.manager.home.detail;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.BaseActivity_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MovieDetail_MembersInjector implements MembersInjector<MovieDetail> {
  /**
   * Dispatches injection to androidx fragments hosted by the activity.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * A separate injector for the platform android.app.Fragment type, which is a different class
   * from the androidx Fragment imported above.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * If this provider is backed by MovieDetailPresent_Factory, each injection gets a newly built
   * presenter that already holds its repository and application.
   */
  private final Provider<MovieDetailPresent> mPresentProvider;

  public MovieDetail_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MovieDetailPresent> mPresentProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<MovieDetail> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MovieDetailPresent> mPresentProvider) {
    return new MovieDetail_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, userRepositoryProvider, mPresentProvider);
  }

  @Override
  public void injectMembers(MovieDetail instance) {
    // Both fragment injectors are written first, then the two base-activity fields below. None of
    // the four calls uses another call's result.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    // Resolving this provider is what triggers the presenter's own construction and injection, and
    // injectMPresent then stores the presenter on the activity.
    BaseActivity_MembersInjector.injectMPresent(instance, mPresentProvider.get());
  }
}
