/*
 * Sets the repository and application fields on an existing ShowingMoviePresent. It does the same
 * field work as the factory but does not construct the object. Both values are drawn from the
 * providers on each injectMembers call and written through the base presenter's injector,
 * repository first. A repeated call replaces both fields with whatever the providers return at
 * that time.
 */
package com.raldaren.v2.filmmaker.home.content;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowingMoviePresent_MembersInjector
    implements MembersInjector<ShowingMoviePresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public ShowingMoviePresent_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ShowingMoviePresent> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new ShowingMoviePresent_MembersInjector(userRepositoryProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ShowingMoviePresent instance) {
    // The base presenter owns these fields, so this class only forwards values and stores nothing
    // on the instance itself.
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
