/*
 * Builds a FeedBackPresent and fills its fields each time get is called. get first creates the
 * object with the no-argument constructor. It then sets the user repository and application
 * through the base presenter's setters, and the common repository through
 * FeedBackPresent_MembersInjector. No instance is cached here, so every get returns a new
 * presenter.
 */
package com.raldaren.v2.common.im;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.CommonRepository;
import com.raldaren.v2.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedBackPresent_Factory implements Factory<FeedBackPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public FeedBackPresent_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public FeedBackPresent get() {
    // Field injection follows construction because the presenter's constructor takes no arguments;
    // a caller of newFeedBackPresent alone gets an object with all three fields unset.
    FeedBackPresent instance = newFeedBackPresent();
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    FeedBackPresent_MembersInjector.injectCommonRepository(instance, commonRepositoryProvider.get());
    return instance;
  }

  public static FeedBackPresent_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new FeedBackPresent_Factory(userRepositoryProvider, applicationProvider, commonRepositoryProvider);
  }

  public static FeedBackPresent newFeedBackPresent() {
    return new FeedBackPresent();
  }
}
