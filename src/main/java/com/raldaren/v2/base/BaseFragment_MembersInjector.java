/*
 * Fills the injectable fields of a BaseFragment. Each injectMembers call takes a value from each
 * provider, first handing the child-fragment injector to the DaggerFragment part and then setting
 * userRepository. The static helper sets that single field, so injectors for subclasses can reuse
 * it.
 */
package com.raldaren.v2.base;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<P extends BaseContract.BasePresent>
    implements MembersInjector<BaseFragment<P>> {
  /**
   * Source of the injector that DaggerFragment uses for its own child fragments.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public BaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static <P extends BaseContract.BasePresent> MembersInjector<BaseFragment<P>> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new BaseFragment_MembersInjector<P>(childFragmentInjectorProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(BaseFragment<P> instance) {
    // Superclass field first, then this class's field, following the inheritance order.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * Writes the public field directly, with no null check on the value passed.
   */
  public static <P extends BaseContract.BasePresent> void injectUserRepository(BaseFragment<P> instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
