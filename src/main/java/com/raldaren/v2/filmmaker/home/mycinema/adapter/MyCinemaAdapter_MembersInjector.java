/*
 * Fills the two repository fields of a MyCinemaAdapter from providers stored at construction.
 * injectMembers takes one value from each provider and passes it to a static setter. A caller that
 * already holds the repositories can use those setters directly, without building an injector.
 */
package com.raldaren.v2.filmmaker.home.mycinema.adapter;

import com.raldaren.v2.repository.CinemaRepository;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCinemaAdapter_MembersInjector implements MembersInjector<MyCinemaAdapter> {
  private final Provider<CinemaRepository> cinemaRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public MyCinemaAdapter_MembersInjector(Provider<CinemaRepository> cinemaRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.cinemaRepositoryProvider = cinemaRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<MyCinemaAdapter> create(
      Provider<CinemaRepository> cinemaRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new MyCinemaAdapter_MembersInjector(cinemaRepositoryProvider,
        userRepositoryProvider);
  }

  @Override
  public void injectMembers(MyCinemaAdapter instance) {
    // The cinema repository is set before the user repository; neither setter reads the other
    // field, so this order carries no dependency.
    injectCinemaRepository(instance, cinemaRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * Assigns straight into the field, so the field must be visible from this package; a null
   * argument is stored as it is.
   */
  public static void injectCinemaRepository(MyCinemaAdapter instance,
      CinemaRepository cinemaRepository) {
    instance.cinemaRepository = cinemaRepository;
  }

  public static void injectUserRepository(MyCinemaAdapter instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
