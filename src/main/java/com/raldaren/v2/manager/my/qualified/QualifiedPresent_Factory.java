/*
 * Builds a ready QualifiedPresent for Dagger. get() creates it with the no-argument constructor,
 * sets the two BasePresent fields through BasePresent's setters, then sets localRepository through
 * QualifiedPresent_MembersInjector's static setter. The factory therefore reuses the injector's
 * method for the subclass field. Every get() call makes a new presenter.
 */
package com.raldaren.v2.manager.my.qualified;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.LocalRepository;
import com.raldaren.v2.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QualifiedPresent_Factory implements Factory<QualifiedPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  /**
   * A dependency beyond the base presenter's: it supplies the LocalRepository field that
   * QualifiedPresent itself declares.
   */
  private final Provider<LocalRepository> localRepositoryProvider;

  public QualifiedPresent_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public QualifiedPresent get() {
    QualifiedPresent instance = newQualifiedPresent();
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    // The inherited fields are set first and the subclass field last. No field set here reads
    // another, so the order matters only as a convention.
    QualifiedPresent_MembersInjector.injectLocalRepository(instance, localRepositoryProvider.get());
    return instance;
  }

  public static QualifiedPresent_Factory create(
      Provider<UserRepository> userRepositoryProvider, Provider<Application> applicationProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new QualifiedPresent_Factory(userRepositoryProvider, applicationProvider, localRepositoryProvider);
  }

  /**
   * Returns an instance with none of its three fields injected.
   */
  public static QualifiedPresent newQualifiedPresent() {
    return new QualifiedPresent();
  }
}
