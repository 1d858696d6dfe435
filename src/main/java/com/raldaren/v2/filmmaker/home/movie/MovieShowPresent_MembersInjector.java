/*
 * Sets the user repository and application fields on a MovieShowPresent that already exists, using
 * the same steps as the factory but without constructing anything. Values are fetched from the
 * providers on each injectMembers call and passed to the base presenter's injector. A second call
 * overwrites both fields with the providers' latest results.
 */
package com.raldaren.v2.filmmaker.home.movie;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MovieShowPresent_MembersInjector implements MembersInjector<MovieShowPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public MovieShowPresent_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<MovieShowPresent> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new MovieShowPresent_MembersInjector(userRepositoryProvider, applicationProvider);
  }

  @Override
  public void injectMembers(MovieShowPresent instance) {
    // Both fields live on the base presenter, so this class only forwards the provider values to
    // that class's injector.
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
