/*
 * Injects a LoginFragment: the child fragment injector through DaggerFragment's injector, then a
 * LoginPresent and a UserRepository through DaggerBaseFragment's injector.
 * ChooseIdentityFragment's injector goes through BaseFragment and hands over no presenter, whereas
 * this fragment's base class takes a presenter as an injected field.
 */
package com.raldaren.v2.account.login;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.DaggerBaseFragment_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * Source of the presenter written into DaggerBaseFragment's presenter field; its scope decides
   * whether the fragment shares that instance with anything else.
   */
  private final Provider<LoginPresent> mPresentProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public LoginFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<LoginPresent> mPresentProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresentProvider = mPresentProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<LoginPresent> mPresentProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new LoginFragment_MembersInjector(
        childFragmentInjectorProvider, mPresentProvider, userRepositoryProvider);
  }

  /**
   * Each call reads each of the three providers once and writes the values onto the given
   * fragment; it never creates the fragment.
   */
  @Override
  public void injectMembers(LoginFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    DaggerBaseFragment_MembersInjector.injectMPresent(instance, mPresentProvider.get());
    DaggerBaseFragment_MembersInjector.injectUserRepository(
        instance, userRepositoryProvider.get());
  }
}
