/*
 * Injects dependencies into a ManagerMyPresent that has already been constructed. injectMembers
 * first fills the two base fields through BasePresent_MembersInjector. It then fills the two
 * class-level fields through its own static setters. Each call pulls a fresh value from every
 * provider. The static setters assign the presenter's fields directly, so those fields cannot be
 * private. ManagerMyPresent_Factory also reuses these setters.
 */
package com.raldaren.v2.manager.my;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.CommonRepository;
import com.raldaren.v2.repository.DailyTaskRepository;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagerMyPresent_MembersInjector implements MembersInjector<ManagerMyPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<DailyTaskRepository> dailyTaskRepositiryProvider;

  public ManagerMyPresent_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<DailyTaskRepository> dailyTaskRepositiryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.dailyTaskRepositiryProvider = dailyTaskRepositiryProvider;
  }

  public static MembersInjector<ManagerMyPresent> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<DailyTaskRepository> dailyTaskRepositiryProvider) {
    return new ManagerMyPresent_MembersInjector(userRepositoryProvider, applicationProvider, commonRepositoryProvider, dailyTaskRepositiryProvider);
  }

  @Override
  public void injectMembers(ManagerMyPresent instance) {
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    injectCommonRepository(instance, commonRepositoryProvider.get());
    injectDailyTaskRepositiry(instance, dailyTaskRepositiryProvider.get());
  }

  /**
   * Plain assignment with no null check; a null argument is stored as is.
   */
  public static void injectCommonRepository(ManagerMyPresent instance,
      CommonRepository commonRepository) {
    instance.commonRepository = commonRepository;
  }

  public static void injectDailyTaskRepositiry(ManagerMyPresent instance,
      DailyTaskRepository dailyTaskRepositiry) {
    instance.dailyTaskRepositiry = dailyTaskRepositiry;
  }
}
