/*
 * Creates a PraisePresent that holds two child presenters. get() constructs it, sets the base
 * presenter's user repository and Application, and then sets getPraisePresent and myPraisePresent
 * through the static setters of PraisePresent_MembersInjector. The child presenters come from
 * their own providers, which in turn may run GetPraisePresent_Factory and MyPraisePresent_Factory,
 * so building one PraisePresent can build up to three presenters.
 */
package com.raldaren.v2.common.circle.message.praise;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PraisePresent_Factory implements Factory<PraisePresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the child presenter. Each get() on it may return a new or a shared GetPraisePresent,
   * depending on how it is bound.
   */
  private final Provider<GetPraisePresent> getPraisePresentProvider;

  private final Provider<MyPraisePresent> myPraisePresentProvider;

  public PraisePresent_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<GetPraisePresent> getPraisePresentProvider,
      Provider<MyPraisePresent> myPraisePresentProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.getPraisePresentProvider = getPraisePresentProvider;
    this.myPraisePresentProvider = myPraisePresentProvider;
  }

  @Override
  public PraisePresent get() {
    PraisePresent instance = new PraisePresent();
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    // The child presenters are set only after the base fields. Their setters are shared with the
    // members injector, so both paths write the same two fields.
    PraisePresent_MembersInjector.injectGetPraisePresent(instance, getPraisePresentProvider.get());
    PraisePresent_MembersInjector.injectMyPraisePresent(instance, myPraisePresentProvider.get());
    return instance;
  }

  public static PraisePresent_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<GetPraisePresent> getPraisePresentProvider,
      Provider<MyPraisePresent> myPraisePresentProvider) {
    return new PraisePresent_Factory(userRepositoryProvider, applicationProvider,
        getPraisePresentProvider, myPraisePresentProvider);
  }

  /**
   * Returns a PraisePresent whose four injectable fields are all still unset. The caller must
   * inject it before use.
   */
  public static PraisePresent newPraisePresent() {
    return new PraisePresent();
  }
}
