/*
 * Injects the three fields of an existing FeedBackPresent: the user repository and application,
 * declared on the base presenter, and the common repository declared on FeedBackPresent itself.
 * injectMembers reads each provider at call time. The static injectCommonRepository lets
 * FeedBackPresent_Factory set the same field without building an injector.
 */
package com.raldaren.v2.common.im;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.CommonRepository;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedBackPresent_MembersInjector implements MembersInjector<FeedBackPresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public FeedBackPresent_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  public static MembersInjector<FeedBackPresent> create(
      Provider<UserRepository> userRepositoryProvider, Provider<Application> applicationProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new FeedBackPresent_MembersInjector(userRepositoryProvider, applicationProvider, commonRepositoryProvider);
  }

  @Override
  public void injectMembers(FeedBackPresent instance) {
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    // The base presenter's fields are set before the subclass's own field, keeping the same order
    // as the factory's get.
    injectCommonRepository(instance, commonRepositoryProvider.get());
  }

  // Writes the field directly, so commonRepository must be visible from this package; a null
  // argument is stored as is.
  public static void injectCommonRepository(FeedBackPresent instance,
      CommonRepository commonRepository) {
    instance.commonRepository = commonRepository;
  }
}
