/*
 * Builds ManagerIndexPresent instances. Each get() creates a presenter with its no-arg
 * constructor, then sets five fields: the two from the base presenter, then a CommonRepository, a
 * LocalRepository and a ManagerMyPresent. The setters for the last three live on
 * ManagerIndexPresent_MembersInjector. The factory and that injector therefore fill the presenter
 * the same way, and a change to those setters affects both.
 */
package com.raldaren.v2.manager.index;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.manager.my.ManagerMyPresent;
import com.raldaren.v2.repository.CommonRepository;
import com.raldaren.v2.repository.LocalRepository;
import com.raldaren.v2.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagerIndexPresent_Factory implements Factory<ManagerIndexPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  /**
   * Supplies a second presenter that this one holds. Every get() on the factory pulls a value from
   * it, so whether two ManagerIndexPresent instances share one ManagerMyPresent depends on this
   * provider's scope.
   */
  private final Provider<ManagerMyPresent> mangerMyPresentProvider;

  public ManagerIndexPresent_Factory(Provider<UserRepository> userRepositoryProvider,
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

  @Override
  public ManagerIndexPresent get() {
    // The constructor runs before any injection, so inside it all five injected fields are still
    // null.
    ManagerIndexPresent instance = newManagerIndexPresent();
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    ManagerIndexPresent_MembersInjector.injectCommonRepository(instance, commonRepositoryProvider.get());
    ManagerIndexPresent_MembersInjector.injectLocalRepository(instance, localRepositoryProvider.get());
    // Set last, after both repositories, matching the order in the members injector's
    // injectMembers.
    ManagerIndexPresent_MembersInjector.injectMangerMyPresent(instance, mangerMyPresentProvider.get());
    return instance;
  }

  public static ManagerIndexPresent_Factory create(
      Provider<UserRepository> userRepositoryProvider, Provider<Application> applicationProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<ManagerMyPresent> mangerMyPresentProvider) {
    return new ManagerIndexPresent_Factory(userRepositoryProvider, applicationProvider, commonRepositoryProvider, localRepositoryProvider, mangerMyPresentProvider);
  }

  /**
   * Returns a presenter with nothing injected; all five fields stay null until set.
   */
  public static ManagerIndexPresent newManagerIndexPresent() {
    return new ManagerIndexPresent();
  }
}
