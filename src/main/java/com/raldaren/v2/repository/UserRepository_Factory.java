/*
 * Builds UserRepository objects in three steps. It constructs one with the Application, sets the
 * RetroBuilder through the BasicRepository setter, then passes the ApplicationScopeUser to
 * UserRepository_MembersInjector. Each get call pulls values from all three providers and returns
 * a new instance, while newUserRepository performs only the first step.
 */
package com.raldaren.v2.repository;

import android.app.Application;

import com.raldaren.v2.account.ApplicationScopeUser;
import com.raldaren.v2.repository.builder.RetroBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  /**
   * Only this provider feeds the constructor; the other two are consumed by field setters after
   * construction.
   */
  private final Provider<Application> mContextProvider;

  private final Provider<RetroBuilder> retroBuilderInjectProvider;

  private final Provider<ApplicationScopeUser> applicationScopeUserProvider;

  public UserRepository_Factory(Provider<Application> mContextProvider,
      Provider<RetroBuilder> retroBuilderInjectProvider,
      Provider<ApplicationScopeUser> applicationScopeUserProvider) {
    this.mContextProvider = mContextProvider;
    this.retroBuilderInjectProvider = retroBuilderInjectProvider;
    this.applicationScopeUserProvider = applicationScopeUserProvider;
  }

  @Override
  public UserRepository get() {
    // Construction comes first because both later writes need the instance; the RetroBuilder is
    // set before the ApplicationScopeUser.
    UserRepository instance = new UserRepository(mContextProvider.get());
    BasicRepository_MembersInjector.injectRetroBuilderInject(instance, retroBuilderInjectProvider.get());
    UserRepository_MembersInjector.injectApplicationScopeUser(instance, applicationScopeUserProvider.get());
    return instance;
  }

  public static UserRepository_Factory create(Provider<Application> mContextProvider,
      Provider<RetroBuilder> retroBuilderInjectProvider,
      Provider<ApplicationScopeUser> applicationScopeUserProvider) {
    return new UserRepository_Factory(mContextProvider, retroBuilderInjectProvider, applicationScopeUserProvider);
  }

  /**
   * Leaves both injected fields unset, so a caller using this must supply the RetroBuilder and
   * ApplicationScopeUser itself.
   */
  public static UserRepository newUserRepository(Application mContext) {
    return new UserRepository(mContext);
  }
}
