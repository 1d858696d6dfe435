/*
 * Injects a MovieShowActivity with four values, each read from its provider when injectMembers
 * runs. The first two are the fragment injectors that DaggerAppCompatActivity keeps: one for
 * androidx fragments and one for framework android.app fragments. The last two are the user
 * repository and the MovieShowPresent presenter declared on BaseActivity. The two fragment
 * injectors let fragments hosted in this activity be injected through it, while the other two are
 * the app's own base-class fields.
 */
package com.raldaren.v2.filmmaker.home.movie;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.BaseActivity_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MovieShowActivity_MembersInjector implements MembersInjector<MovieShowActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * This name is fully qualified because the imported Fragment already refers to the androidx
   * class.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Yields the concrete MovieShowPresent, which BaseActivity stores as the activity's presenter.
   */
  private final Provider<MovieShowPresent> mPresentProvider;

  public MovieShowActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MovieShowPresent> mPresentProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<MovieShowActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MovieShowPresent> mPresentProvider) {
    return new MovieShowActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        userRepositoryProvider,
        mPresentProvider);
  }

  @Override
  public void injectMembers(MovieShowActivity instance) {
    // Library-owned fields go through DaggerAppCompatActivity's injector, and base-class fields go
    // through BaseActivity's injector.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    // Here the repository is set before the presenter, which is the reverse of the order used for
    // the IncomingMovie and ShowingMovie fragments.
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMPresent(instance, mPresentProvider.get());
  }
}
