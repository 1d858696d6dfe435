/*
 * Builds ManagerHomePresent instances. get() creates a presenter with the no-argument constructor.
 * It then sets the user repository and application through the base presenter injector, and both
 * content presenter fields through ManagerHomePresent_MembersInjector. Every instance returned by
 * get() therefore has all four fields assigned from the providers.
 */
package com.raldaren.v2.manager.home;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.manager.home.content.ManagerContentPresent;
import com.raldaren.v2.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagerHomePresent_Factory implements Factory<ManagerHomePresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  /**
   * One provider feeds both the showing and the incoming content presenter fields.
   */
  private final Provider<ManagerContentPresent> incomingMoviePresentAndShowingMoviePresentProvider;

  public ManagerHomePresent_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<ManagerContentPresent> incomingMoviePresentAndShowingMoviePresentProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.incomingMoviePresentAndShowingMoviePresentProvider =
        incomingMoviePresentAndShowingMoviePresentProvider;
  }

  @Override
  public ManagerHomePresent get() {
    ManagerHomePresent instance = newManagerHomePresent();
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    // get() is called once for each field. The two fields hold the same presenter only if that
    // provider's binding returns a single scoped instance.
    ManagerHomePresent_MembersInjector.injectShowingMoviePresent(instance, incomingMoviePresentAndShowingMoviePresentProvider.get());
    ManagerHomePresent_MembersInjector.injectIncomingMoviePresent(instance, incomingMoviePresentAndShowingMoviePresentProvider.get());
    return instance;
  }

  public static ManagerHomePresent_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<ManagerContentPresent> incomingMoviePresentAndShowingMoviePresentProvider) {
    return new ManagerHomePresent_Factory(
        userRepositoryProvider,
        applicationProvider,
        incomingMoviePresentAndShowingMoviePresentProvider);
  }

  /**
   * Constructs a presenter without injecting anything, so none of the fields that get() fills are
   * set.
   */
  public static ManagerHomePresent newManagerHomePresent() {
    return new ManagerHomePresent();
  }
}
