/*
 * Fills the injected fields of an ImageBrowserFragment from two providers held since construction.
 * create is a static shortcut to the constructor. injectMembers calls get on each provider at
 * injection time, so each call may receive new or shared objects depending on how the provider is
 * scoped.
 */
package com.raldaren.v2.common.flow;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.BaseFragment_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImageBrowserFragment_MembersInjector implements MembersInjector<ImageBrowserFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ImageBrowserFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<ImageBrowserFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ImageBrowserFragment_MembersInjector(childFragmentInjectorProvider, userRepositoryProvider);
  }

  // Neither provider is read until this runs, so the constructor stays cheap and the objects come
  // from the graph as it stands at injection.
  @Override
  public void injectMembers(ImageBrowserFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
