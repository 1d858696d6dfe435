/*
 * Sets the dependencies of an existing ManagerIndexPresent. The UserRepository and Application go
 * through the base presenter's setters, then come its own CommonRepository, LocalRepository and
 * ManagerMyPresent. The three static setters here are also what ManagerIndexPresent_Factory calls
 * after construction. Renaming a field or changing its type therefore touches both paths.
 */
package com.raldaren.v2.manager.index;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.manager.my.ManagerMyPresent;
import com.raldaren.v2.repository.CommonRepository;
import com.raldaren.v2.repository.LocalRepository;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagerIndexPresent_MembersInjector implements MembersInjector<ManagerIndexPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<ManagerMyPresent> mangerMyPresentProvider;

  public ManagerIndexPresent_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<ManagerMyPresent> mangerMyPresentProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.mangerMyPresentProvider = mangerMyPresentProvider;
  }

  public static MembersInjector<ManagerIndexPresent> create(
      Provider<UserRepository> userRepositoryProvider, Provider<Application> applicationProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<ManagerMyPresent> mangerMyPresentProvider) {
    return new ManagerIndexPresent_MembersInjector(userRepositoryProvider, applicationProvider, commonRepositoryProvider, localRepositoryProvider, mangerMyPresentProvider);
  }

  /**
   * Same order as the factory's get(); a provider that throws stops the sequence and leaves the
   * remaining fields unset.
   */
  @Override
  public void injectMembers(ManagerIndexPresent instance) {
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    injectCommonRepository(instance, commonRepositoryProvider.get());
    injectLocalRepository(instance, localRepositoryProvider.get());
    injectMangerMyPresent(instance, mangerMyPresentProvider.get());
  }

  /**
   * Plain assignment with no null check; the field is written from this package, so it cannot be
   * private.
   */
  public static void injectCommonRepository(ManagerIndexPresent instance,
      CommonRepository commonRepository) {
    instance.commonRepository = commonRepository;
  }

  /**
   * Same pattern as the other setters: public and static, so the factory can call it without
   * creating an injector.
   */
  public static void injectLocalRepository(ManagerIndexPresent instance,
      LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

  public static void injectMangerMyPresent(ManagerIndexPresent instance,
      ManagerMyPresent mangerMyPresent) {
    instance.mangerMyPresent = mangerMyPresent;
  }
}
