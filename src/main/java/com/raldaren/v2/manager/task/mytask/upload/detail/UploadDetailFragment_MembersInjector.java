/*
 * Fills an UploadDetailFragment's fields from two Dagger providers: the child fragment injector
 * used by Dagger's support fragment base and a UserRepository for the app's BaseFragment.
 * Providers are stored at construction and read once per injectMembers call. Unlike the activity
 * injector, no presenter is supplied here.
 */
package com.raldaren.v2.manager.task.mytask.upload.detail;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.BaseFragment_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class UploadDetailFragment_MembersInjector implements MembersInjector<UploadDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public UploadDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Static factory that calls the constructor with the same two providers.
   */
  public static MembersInjector<UploadDetailFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new UploadDetailFragment_MembersInjector(childFragmentInjectorProvider, userRepositoryProvider);
  }

  /**
   * The library field is set first, then the app base field, and each value comes from its own
   * provider.get() call.
   */
  @Override
  public void injectMembers(UploadDetailFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
