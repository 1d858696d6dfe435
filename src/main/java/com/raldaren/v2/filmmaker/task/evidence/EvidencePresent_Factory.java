/*
 * Builds wired EvidencePresent objects: get constructs a fresh instance with the no-argument
 * constructor, then sets the user repository and application fields declared on the base
 * presenter, reading both from the stored providers. Every call to get returns a new object;
 * create and the constructor only capture the two providers.
 */
package com.raldaren.v2.filmmaker.task.evidence;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EvidencePresent_Factory implements Factory<EvidencePresent> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public EvidencePresent_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EvidencePresent get() {
    // The instance is returned only after both fields are set, so callers never receive it
    // half-injected.
    EvidencePresent instance = newEvidencePresent();
    BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static EvidencePresent_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new EvidencePresent_Factory(userRepositoryProvider, applicationProvider);
  }

  public static EvidencePresent newEvidencePresent() {
    return new EvidencePresent();
  }
}
