/*
 * Sets the user repository and Application on an existing MakerMovieDetailPresent. It uses the
 * same two BasePresent injection steps that the factory's get applies to a new instance. The
 * providers are queried on each injectMembers call.
 */
package com.raldaren.v2.filmmaker.home.movie.detail;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MakerMovieDetailPresent_MembersInjector implements MembersInjector<MakerMovieDetailPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public MakerMovieDetailPresent_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns a new injector around the two providers; neither provider is called here.
   */
  public static MembersInjector<MakerMovieDetailPresent> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new MakerMovieDetailPresent_MembersInjector(userRepositoryProvider, applicationProvider);
  }

  @Override
  public void injectMembers(MakerMovieDetailPresent instance) {
    // Assigns onto the instance passed in, overwriting any values these two fields already held.
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
