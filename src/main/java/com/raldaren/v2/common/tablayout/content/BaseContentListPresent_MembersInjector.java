/*
 * Fills the base presenter fields of a BaseContentListPresent. It keeps a user repository provider
 * and an application provider, and on each injectMembers call it asks both for a value and passes
 * each to BasePresent_MembersInjector, which sets the field on the instance.
 */
package com.raldaren.v2.common.tablayout.content;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseContentListPresent_MembersInjector<V extends CommListEntity> implements MembersInjector<BaseContentListPresent<V>> {
    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<Application> applicationProvider;

    public BaseContentListPresent_MembersInjector(Provider<UserRepository> userRepositoryProvider, Provider<Application> applicationProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.applicationProvider = applicationProvider;
    }

    public static <V extends CommListEntity>MembersInjector<BaseContentListPresent<V>> create(Provider<UserRepository> userRepositoryProvider, Provider<Application> applicationProvider) {

        return new BaseContentListPresent_MembersInjector<V>(userRepositoryProvider, applicationProvider);
    }

    @Override
    public void injectMembers(BaseContentListPresent<V> instance) {


        // The user repository is set before the application; each get() runs per call, so every
        // instance receives whatever the provider returns at that moment.
        BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
        BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    }


}
