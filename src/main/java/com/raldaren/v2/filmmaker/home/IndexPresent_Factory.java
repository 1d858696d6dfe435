/*
 * Builds fully injected IndexPresent objects. get constructs one with its no-argument constructor,
 * sets the user repository and application through BasePresent_MembersInjector, and sets the
 * MyFunPresent and LocalRepository fields through IndexPresent_MembersInjector. Each value is
 * fetched from its provider on every call.
 */
package com.raldaren.v2.filmmaker.home;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.filmmaker.my.MyFunPresent;
import com.raldaren.v2.repository.LocalRepository;
import com.raldaren.v2.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndexPresent_Factory implements Factory<IndexPresent> {
    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<MyFunPresent> myFunPresentProvider;
    private final Provider<LocalRepository> localRepositoryProvider;

    public IndexPresent_Factory(Provider<UserRepository> userRepositoryProvider, Provider<Application> applicationProvider,
                                Provider<MyFunPresent> myFunPresentProvider,Provider<LocalRepository> localRepositoryProvider)
            {
        this.userRepositoryProvider = userRepositoryProvider;
        this.applicationProvider = applicationProvider;
        this.myFunPresentProvider=myFunPresentProvider;
        this.localRepositoryProvider=localRepositoryProvider;

    }

    @Override
    public IndexPresent get() {
        // The object exists before any field is set, so nothing in its constructor can rely on the
        // injected fields.
        IndexPresent instance = newIndexPresent();
        BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
        BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
        // Same order as IndexPresent_MembersInjector.injectMembers: base fields first, then the
        // presenter's own.
        IndexPresent_MembersInjector.injectMyFunPresent(instance,myFunPresentProvider.get());
        IndexPresent_MembersInjector.injectLocalRepository(instance,localRepositoryProvider.get());
        return instance;
    }

    public static IndexPresent_Factory create(Provider<UserRepository> userRepositoryProvider, Provider<Application> applicationProvider,
                                              Provider<MyFunPresent> myFunPresentProvider,Provider<LocalRepository> localRepositoryProvider)
           {

        // Stores the four providers only; callers obtain instances through get.
        return new IndexPresent_Factory(userRepositoryProvider, applicationProvider,myFunPresentProvider,localRepositoryProvider);
    }

    /**
     * Returns a bare instance with none of the four fields set; get relies on it and injects the
     * fields afterwards.
     */
    public static IndexPresent newIndexPresent() {

        return new IndexPresent();
    }
}
