/*
 * Sets up an UploadFragment after it is created. create and the constructor only store the
 * providers. injectMembers then fetches the child fragment injector and the user repository and
 * passes them to the setters of DaggerFragment and of the fragment's base class.
 */
package com.raldaren.v2.manager.task.mytask.upload;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.BaseFragment_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class UploadFragment_MembersInjector implements MembersInjector<UploadFragment> {
  /**
   * Lets fragments nested inside this one be injected in turn.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public UploadFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<UploadFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<UserRepository> userRepositoryProvider) {
    return new UploadFragment_MembersInjector(childFragmentInjectorProvider, userRepositoryProvider);
  }

  /**
   * Unlike the activity's injector, this one sets no presenter; only the child injector and the
   * repository are assigned, in that order.
   */
  @Override
  public void injectMembers(UploadFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectUserRepository(
        instance, userRepositoryProvider.get());
  }
}
