/*
 * Fills an existing PraisePresent. injectMembers first sets the base presenter's user repository
 * and Application, then sets the two child presenter fields through this class's own static
 * setters. PraisePresent_Factory also calls those setters, so they are the single place where the
 * child fields are written. Every injectMembers call takes new values from all four providers.
 */
package com.raldaren.v2.common.circle.message.praise;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PraisePresent_MembersInjector implements MembersInjector<PraisePresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Kept alongside myPraisePresentProvider because PraisePresent needs both child presenters, and
   * each is injected from its own provider.
   */
  private final Provider<GetPraisePresent> getPraisePresentProvider;

  private final Provider<MyPraisePresent> myPraisePresentProvider;

  public PraisePresent_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<GetPraisePresent> getPraisePresentProvider,
      Provider<MyPraisePresent> myPraisePresentProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.getPraisePresentProvider = getPraisePresentProvider;
    this.myPraisePresentProvider = myPraisePresentProvider;
  }

  public static MembersInjector<PraisePresent> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<GetPraisePresent> getPraisePresentProvider,
      Provider<MyPraisePresent> myPraisePresentProvider) {
    return new PraisePresent_MembersInjector(userRepositoryProvider, applicationProvider,
        getPraisePresentProvider, myPraisePresentProvider);
  }

  @Override
  public void injectMembers(PraisePresent instance) {
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    // Base fields go first, so a PraisePresent whose child fields are set has also had its
    // repository and Application set.
    injectGetPraisePresent(instance, getPraisePresentProvider.get());
    injectMyPraisePresent(instance, myPraisePresentProvider.get());
  }

  public static void injectGetPraisePresent(PraisePresent instance,
      GetPraisePresent getPraisePresent) {
    // A direct field write: getPraisePresent must stay non-private and in this package, or this
    // line will not compile.
    instance.getPraisePresent = getPraisePresent;
  }

  public static void injectMyPraisePresent(PraisePresent instance,
      MyPraisePresent myPraisePresent) {
    // Like the setter above, this needs myPraisePresent to be visible from this package. A null
    // argument is stored as given.
    instance.myPraisePresent = myPraisePresent;
  }
}
