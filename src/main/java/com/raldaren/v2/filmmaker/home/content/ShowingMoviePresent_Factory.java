/*
 * Creates ShowingMoviePresent objects for Dagger. Each get() builds a new presenter, then passes
 * it to BasePresent's injector, which sets the user repository and then the application from the
 * providers. The factory keeps no instance between calls. create() wires a factory from two
 * providers. newShowingMoviePresent() skips injection and returns a presenter whose base fields
 * are still unset.
 */
package com.raldaren.v2.filmmaker.home.content;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowingMoviePresent_Factory implements Factory<ShowingMoviePresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public ShowingMoviePresent_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ShowingMoviePresent get() {
    // A separate object is made for each get(), so callers that need one shared presenter must get
    // it through a scoped binding.
    ShowingMoviePresent instance = new ShowingMoviePresent();
    // The provider values are fetched here, at construction time, not when the factory itself is
    // created.
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ShowingMoviePresent_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new ShowingMoviePresent_Factory(userRepositoryProvider, applicationProvider);
  }

  /**
   * The result has no repository or application yet, because this method does no injection.
   */
  public static ShowingMoviePresent newShowingMoviePresent() {
    return new ShowingMoviePresent();
  }
}
