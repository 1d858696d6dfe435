/*
 * Fills a PublishNote fragment's injected fields from three Dagger providers: the child fragment
 * injector, a PublishPresent and the UserRepository. injectMembers writes the first through
 * DaggerFragment's injector, and the presenter and repository through DaggerBaseFragment's. Unlike
 * the movie detail fragment, this fragment receives its presenter by injection.
 */
package com.raldaren.v2.manager.home.detail.material;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.DaggerBaseFragment_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PublishNote_MembersInjector implements MembersInjector<PublishNote> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * If this provider is backed by PublishPresent_Factory, each get builds a new presenter that
   * already holds its repository and application.
   */
  private final Provider<PublishPresent> mPresentProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public PublishNote_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PublishPresent> mPresentProvider, Provider<UserRepository> userRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresentProvider = mPresentProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<PublishNote> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PublishPresent> mPresentProvider, Provider<UserRepository> userRepositoryProvider) {
    return new PublishNote_MembersInjector(childFragmentInjectorProvider, mPresentProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(PublishNote instance) {
    // The order is child injector, then presenter, then repository, so the presenter is written
    // before the fragment's own repository.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    DaggerBaseFragment_MembersInjector.injectMPresent(instance, mPresentProvider.get());
    DaggerBaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
