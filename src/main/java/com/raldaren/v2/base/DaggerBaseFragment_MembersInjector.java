/*
 * Injects the three fields a DaggerBaseFragment depends on, in a fixed order: the child-fragment
 * injector held by DaggerFragment, the presenter of type P, and the user repository. Each
 * injectMembers call takes a fresh value from every provider, and the per-field static setters let
 * injectors of subclasses assign fields one at a time. The presenter must be in place before the
 * fragment's onCreate, which calls setUpView on it without a null check.
 */
package com.raldaren.v2.base;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DaggerBaseFragment_MembersInjector<P extends BaseContract.BasePresent>
    implements MembersInjector<DaggerBaseFragment<P>> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * Supplies the concrete presenter for P; the binding for P decides whether each fragment gets
   * its own instance or a shared one.
   */
  private final Provider<P> mPresentProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public DaggerBaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<P> mPresentProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresentProvider = mPresentProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static <P extends BaseContract.BasePresent> MembersInjector<DaggerBaseFragment<P>> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<P> mPresentProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new DaggerBaseFragment_MembersInjector<P>(
        childFragmentInjectorProvider, mPresentProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(DaggerBaseFragment<P> instance) {
    // The DaggerFragment field is filled first, as that superclass declares it.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    // Presenter before repository; neither depends on the other here, but both must be set before
    // onCreate.
    injectMPresent(instance, mPresentProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static <P extends BaseContract.BasePresent> void injectMPresent(
      DaggerBaseFragment<P> instance, P mPresent) {
    // Plain field write, which requires mPresent to be reachable from this package; it is declared
    // public in the fragment.
    instance.mPresent = mPresent;
  }

  public static <P extends BaseContract.BasePresent> void injectUserRepository(
      DaggerBaseFragment<P> instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
