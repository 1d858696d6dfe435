/*
 * Builds MakerMovieDetailPresent objects. get creates one with the no-argument constructor, then
 * sets its user repository and Application through the BasePresent injector. Both values are
 * pulled from the providers at that moment. Each get call yields a distinct presenter, and the
 * factory keeps no instance of its own.
 */
package com.raldaren.v2.filmmaker.home.movie.detail;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MakerMovieDetailPresent_Factory implements Factory<MakerMovieDetailPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public MakerMovieDetailPresent_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MakerMovieDetailPresent get() {
    // Fields are set only after construction, so the presenter's constructor cannot yet see the
    // repository or Application.
    MakerMovieDetailPresent instance = newMakerMovieDetailPresent();
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MakerMovieDetailPresent_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new MakerMovieDetailPresent_Factory(userRepositoryProvider, applicationProvider);
  }

  /**
   * Creates a bare presenter with nothing injected; its repository and Application stay unset
   * until someone fills them.
   */
  public static MakerMovieDetailPresent newMakerMovieDetailPresent() {
    return new MakerMovieDetailPresent();
  }
}
