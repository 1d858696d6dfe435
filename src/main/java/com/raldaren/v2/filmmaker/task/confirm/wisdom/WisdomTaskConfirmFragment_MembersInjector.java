/*
 * Fills a confirmation fragment's injected fields from two providers: first the child-fragment
 * injector through Dagger's fragment injector, then the user repository through the app's
 * base-fragment injector. Each injectMembers call pulls values from the providers again, so the
 * binding's scope decides whether instances are shared.
 */
package com.raldaren.v2.filmmaker.task.confirm.wisdom;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.BaseFragment_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("Duplicates")
public final class WisdomTaskConfirmFragment_MembersInjector implements MembersInjector<WisdomTaskConfirmFragment> {
  /**
   * Keeps the provider rather than a resolved value, so each injection asks the provider again.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public WisdomTaskConfirmFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Static entry point that does the same work as the constructor; it keeps no cache between
   * calls.
   */
  public static MembersInjector<WisdomTaskConfirmFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new WisdomTaskConfirmFragment_MembersInjector(childFragmentInjectorProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(WisdomTaskConfirmFragment instance) {
    // If a provider's get throws here, the user repository below is never set.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
