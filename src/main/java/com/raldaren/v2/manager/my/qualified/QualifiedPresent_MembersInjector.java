/*
 * Sets three fields on an existing QualifiedPresent: the user repository and the Application
 * inherited from BasePresent, and the localRepository it declares itself. Its static
 * injectLocalRepository is also called by QualifiedPresent_Factory. That way this injector and the
 * factory write that field through the same method, and a change to how it is set only needs to be
 * made once.
 */
package com.raldaren.v2.manager.my.qualified;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.LocalRepository;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QualifiedPresent_MembersInjector implements MembersInjector<QualifiedPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public QualifiedPresent_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  public static MembersInjector<QualifiedPresent> create(
      Provider<UserRepository> userRepositoryProvider, Provider<Application> applicationProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new QualifiedPresent_MembersInjector(userRepositoryProvider, applicationProvider, localRepositoryProvider);
  }

  @Override
  public void injectMembers(QualifiedPresent instance) {
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    // Calls the same static setter the factory uses, rather than assigning the field inline.
    injectLocalRepository(instance, localRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, so QualifiedPresent.localRepository must stay visible to this
   * package. If it became private, both this class and the factory would stop compiling.
   */
  public static void injectLocalRepository(QualifiedPresent instance, LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }
}
