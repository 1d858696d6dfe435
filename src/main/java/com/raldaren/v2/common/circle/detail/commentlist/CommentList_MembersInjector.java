/*
 * Completes a CommentList fragment after construction by pulling three dependencies from Dagger
 * providers: the child fragment injector, the CommentListPresent presenter and the UserRepository.
 * Fields are assigned through the static helpers of the DaggerFragment and DaggerBaseFragment
 * injectors rather than directly, so the assignment logic for those fields lives in one place for
 * every fragment that uses them.
 */
package com.raldaren.v2.common.circle.detail.commentlist;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.DaggerBaseFragment_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CommentList_MembersInjector implements MembersInjector<CommentList> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CommentListPresent> mPresentProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public CommentList_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CommentListPresent> mPresentProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresentProvider = mPresentProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<CommentList> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CommentListPresent> mPresentProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new CommentList_MembersInjector(childFragmentInjectorProvider, mPresentProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(CommentList instance) {
    // The DaggerFragment field is set before the DaggerBaseFragment ones; each provider's get()
    // runs once per injection, so a presenter is shared between fragments only if its binding
    // makes it so.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    DaggerBaseFragment_MembersInjector.injectMPresent(instance, mPresentProvider.get());
    DaggerBaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
