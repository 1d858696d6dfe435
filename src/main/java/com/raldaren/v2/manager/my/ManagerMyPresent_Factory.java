/*
 * Creates ManagerMyPresent for Dagger by calling its no-argument constructor and then filling its
 * fields from four providers. The user repository and Application are set through
 * BasePresent_MembersInjector, which sets fields from the base presenter. The common and
 * daily-task repositories are set through ManagerMyPresent_MembersInjector. Each get() call builds
 * a new instance and asks every provider again, so whether dependencies are shared depends on how
 * the supplied providers are scoped.
 */
package com.raldaren.v2.manager.my;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.CommonRepository;
import com.raldaren.v2.repository.DailyTaskRepository;
import com.raldaren.v2.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagerMyPresent_Factory implements Factory<ManagerMyPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<DailyTaskRepository> dailyTaskRepositiryProvider;

  public ManagerMyPresent_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<DailyTaskRepository> dailyTaskRepositiryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.dailyTaskRepositiryProvider = dailyTaskRepositiryProvider;
  }

  @Override
  public ManagerMyPresent get() {
    // Fields are injected only after construction, so the constructor cannot use any of these four
    // dependencies.
    ManagerMyPresent instance = new ManagerMyPresent();
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    ManagerMyPresent_MembersInjector.injectCommonRepository(instance, commonRepositoryProvider.get());
    ManagerMyPresent_MembersInjector.injectDailyTaskRepositiry(instance, dailyTaskRepositiryProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; nothing is resolved until get() runs.
   */
  public static ManagerMyPresent_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<DailyTaskRepository> dailyTaskRepositiryProvider) {
    return new ManagerMyPresent_Factory(userRepositoryProvider, applicationProvider, commonRepositoryProvider, dailyTaskRepositiryProvider);
  }

  /**
   * Returns an instance with none of the four fields set, so callers must inject them before use.
   */
  public static ManagerMyPresent newManagerMyPresent() {
    return new ManagerMyPresent();
  }
}
