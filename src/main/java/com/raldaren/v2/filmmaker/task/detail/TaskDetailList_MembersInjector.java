/*
 * Injects a TaskDetailList activity. Two fragment injectors, one for support-library fragments and
 * one for framework fragments, are set through the DaggerAppCompatActivity injector, and then the
 * user repository and a TaskDetailPresent are set through the base activity injector. All four
 * providers are stored at construction and each is read once per injectMembers call.
 */
package com.raldaren.v2.filmmaker.task.detail;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.BaseActivity_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class TaskDetailList_MembersInjector implements MembersInjector<TaskDetailList> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Uses the framework class android.app.Fragment, which keeps it separate from the androidx
   * Fragment imported above.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TaskDetailPresent> mPresentProvider;

  public TaskDetailList_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TaskDetailPresent> mPresentProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mPresentProvider = mPresentProvider;
  }

  /**
   * Static factory; the four providers must be passed in the order the constructor takes them.
   */
  public static MembersInjector<TaskDetailList> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TaskDetailPresent> mPresentProvider) {
    return new TaskDetailList_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, userRepositoryProvider, mPresentProvider);
  }

  @Override
  public void injectMembers(TaskDetailList instance) {
    // Dagger's activity fields are filled before the app's base activity fields, which are the
    // repository and then the presenter.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMPresent(instance, mPresentProvider.get());
  }
}
