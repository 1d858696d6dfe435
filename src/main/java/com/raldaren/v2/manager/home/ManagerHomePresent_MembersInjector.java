/*
 * Injects the fields of a ManagerHomePresent that already exists. injectMembers sets the base
 * presenter fields first, then the two content presenter fields. The two static setters are also
 * called by ManagerHomePresent_Factory, so the factory path and the injector path write these
 * fields the same way.
 */
package com.raldaren.v2.manager.home;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.manager.home.content.ManagerContentPresent;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagerHomePresent_MembersInjector
    implements MembersInjector<ManagerHomePresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Single source for both showingMoviePresent and incomingMoviePresent.
   */
  private final Provider<ManagerContentPresent> incomingMoviePresentAndShowingMoviePresentProvider;

  public ManagerHomePresent_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<ManagerContentPresent> incomingMoviePresentAndShowingMoviePresentProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.incomingMoviePresentAndShowingMoviePresentProvider =
        incomingMoviePresentAndShowingMoviePresentProvider;
  }

  public static MembersInjector<ManagerHomePresent> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<ManagerContentPresent> incomingMoviePresentAndShowingMoviePresentProvider) {
    return new ManagerHomePresent_MembersInjector(
        userRepositoryProvider,
        applicationProvider,
        incomingMoviePresentAndShowingMoviePresentProvider);
  }

  @Override
  public void injectMembers(ManagerHomePresent instance) {
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    // These are two separate get() calls. Whether both fields end up holding one presenter or two
    // depends on how the provider is scoped.
    injectShowingMoviePresent(instance, incomingMoviePresentAndShowingMoviePresentProvider.get());
    injectIncomingMoviePresent(instance, incomingMoviePresentAndShowingMoviePresentProvider.get());
  }

  /**
   * Assigns the field directly with no checks, so a null argument is stored as given. Both the
   * factory and injectMembers rely on this setter.
   */
  public static void injectShowingMoviePresent(
      ManagerHomePresent instance, ManagerContentPresent showingMoviePresent) {
    instance.showingMoviePresent = showingMoviePresent;
  }

  /**
   * Works like the showing setter, but for the incoming presenter field. It is also shared with
   * the factory.
   */
  public static void injectIncomingMoviePresent(
      ManagerHomePresent instance, ManagerContentPresent incomingMoviePresent) {
    instance.incomingMoviePresent = incomingMoviePresent;
  }
}
