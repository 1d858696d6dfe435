/*
 * Fills the inherited fields of an IncomingMoviePresent that already exists, whereas the factory
 * also constructs one. injectMembers asks each provider for a value at call time and passes it to
 * the base presenter's injector, the repository first and then the application. Calling it again
 * on the same object overwrites both fields with whatever the providers return at that moment.
 */
package com.raldaren.v2.filmmaker.home.content;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncomingMoviePresent_MembersInjector
    implements MembersInjector<IncomingMoviePresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public IncomingMoviePresent_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<IncomingMoviePresent> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new IncomingMoviePresent_MembersInjector(userRepositoryProvider, applicationProvider);
  }

  @Override
  public void injectMembers(IncomingMoviePresent instance) {
    // The providers are read here, not in the constructor, so each injection sees the providers'
    // current values.
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
