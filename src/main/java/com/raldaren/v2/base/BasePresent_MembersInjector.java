/*
 * Sets the two injectable fields of a BasePresent, userRepository and then application, taking
 * each from its provider on every injectMembers call. Each static setter assigns one field and can
 * be called on its own by injectors of subclasses.
 */
package com.raldaren.v2.base;

import android.app.Application;

import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePresent_MembersInjector<V extends BaseContract.BaseView>
    implements MembersInjector<BasePresent<V>> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public BasePresent_MembersInjector(
      Provider<UserRepository> userRepositoryProvider, Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  public static <V extends BaseContract.BaseView> MembersInjector<BasePresent<V>> create(
      Provider<UserRepository> userRepositoryProvider, Provider<Application> applicationProvider) {
    return new BasePresent_MembersInjector<V>(userRepositoryProvider, applicationProvider);
  }

  @Override
  public void injectMembers(BasePresent<V> instance) {
    // Each get() returns a shared or a fresh instance depending on how the binding is scoped.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static <V extends BaseContract.BaseView> void injectUserRepository(
      BasePresent<V> instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static <V extends BaseContract.BaseView> void injectApplication(
      BasePresent<V> instance, Application application) {
    // Assigns the field directly, so it must stay reachable from this package.
    instance.application = application;
  }
}
