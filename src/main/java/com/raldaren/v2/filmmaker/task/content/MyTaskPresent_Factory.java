/*
 * Builds a task-list presenter with its no-argument constructor, then injects the user repository
 * and application through the base presenter's injector. Each get returns a new instance.
 */
package com.raldaren.v2.filmmaker.task.content;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyTaskPresent_Factory implements Factory<MyTaskPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public MyTaskPresent_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyTaskPresent get() {
    // The dependencies are set after construction, so the presenter's constructor cannot rely on
    // either of them.
    MyTaskPresent instance = newMyTaskPresent();
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MyTaskPresent_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new MyTaskPresent_Factory(userRepositoryProvider, applicationProvider);
  }

  // Returns a presenter on which this method has set neither dependency.
  public static MyTaskPresent newMyTaskPresent() {
    return new MyTaskPresent();
  }
}
