/*
 * Creates IncomingMoviePresent objects for Dagger. Each get() call constructs a new presenter with
 * the no-argument constructor, then fills its inherited user repository and application fields
 * from the two providers, so the caller always gets a fully injected instance. create() is the
 * static way to build the factory from providers. newIncomingMoviePresent() returns a bare
 * presenter that has nothing injected.
 */
package com.raldaren.v2.filmmaker.home.content;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncomingMoviePresent_Factory implements Factory<IncomingMoviePresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public IncomingMoviePresent_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IncomingMoviePresent get() {
    // A new object is made on every call and none is kept, so whether presenters are shared
    // depends on the providers and scopes that call this factory.
    IncomingMoviePresent instance = new IncomingMoviePresent();
    // Both values come from BasePresent's injector because the fields are declared on the base
    // presenter, not on IncomingMoviePresent.
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static IncomingMoviePresent_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new IncomingMoviePresent_Factory(userRepositoryProvider, applicationProvider);
  }

  /**
   * Leaves the repository and application fields unset, because this method does no injection.
   */
  public static IncomingMoviePresent newIncomingMoviePresent() {
    return new IncomingMoviePresent();
  }
}
