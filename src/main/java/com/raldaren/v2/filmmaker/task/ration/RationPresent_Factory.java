/*
 * Supplies fully wired RationPresent objects. get() builds one through the no-argument
 * constructor. It then fills the user repository and application through the base-class injector,
 * and the task repository through the class's own injector, taking each value from a provider.
 */
package com.raldaren.v2.filmmaker.task.ration;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.TaskRepository;
import com.raldaren.v2.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RationPresent_Factory implements Factory<RationPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<TaskRepository> taskRepositoryProvider;

  public RationPresent_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<TaskRepository> taskRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.taskRepositoryProvider = taskRepositoryProvider;
  }

  @Override
  public RationPresent get() {
    // Each call builds a new presenter; whether the injected repositories are shared depends on
    // the providers passed in.
    RationPresent instance = newRationPresent();
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    RationPresent_MembersInjector.injectTaskRepository(instance, taskRepositoryProvider.get());
    return instance;
  }

  /**
   * A static way to build the factory that matches the constructor, for callers that need a
   * Factory instance.
   */
  public static RationPresent_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<TaskRepository> taskRepositoryProvider) {
    return new RationPresent_Factory(userRepositoryProvider, applicationProvider, taskRepositoryProvider);
  }

  public static RationPresent newRationPresent() {
    return new RationPresent();
  }
}
