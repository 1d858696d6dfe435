/*
 * Sets the four injected fields of an IndexPresent that already exists. injectMembers fetches the
 * user repository and application and passes them to BasePresent_MembersInjector, then fetches
 * MyFunPresent and LocalRepository and stores them through its own static helpers.
 * IndexPresent_Factory calls those same helpers after constructing an instance, so both paths
 * assign the fields in the same order.
 */
package com.raldaren.v2.filmmaker.home;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.filmmaker.my.MyFunPresent;
import com.raldaren.v2.repository.LocalRepository;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndexPresent_MembersInjector implements MembersInjector<IndexPresent> {
    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<MyFunPresent> myFunPresentProvider;

    private final Provider<LocalRepository> localRepositoryProvider;


    public IndexPresent_MembersInjector(Provider<UserRepository> userRepositoryProvider, Provider<Application> applicationProvider,
                                        Provider<MyFunPresent> myFunPresentProvider,Provider<LocalRepository> localRepositoryProvider)
       {
        this.userRepositoryProvider = userRepositoryProvider;
        this.applicationProvider = applicationProvider;
        this.myFunPresentProvider=myFunPresentProvider;
        this.localRepositoryProvider=localRepositoryProvider;

    }

    /**
     * Only keeps the providers; values are fetched when injectMembers runs, once for each instance
     * passed in.
     */
    public static MembersInjector<IndexPresent> create(Provider<UserRepository> userRepositoryProvider, Provider<Application> applicationProvider,
                                                       Provider<MyFunPresent> myFunPresentProvider,Provider<LocalRepository> localRepositoryProvider)
       {

        return new IndexPresent_MembersInjector(userRepositoryProvider, applicationProvider,myFunPresentProvider,localRepositoryProvider);
    }

    @Override
    public void injectMembers(IndexPresent instance) {


        BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
        BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());

        injectMyFunPresent(instance,myFunPresentProvider.get());

        injectLocalRepository(instance,localRepositoryProvider.get());

    }

    /**
     * Writes the field directly, so myFunPresent on IndexPresent has to stay visible to this
     * package; the value is stored as given, with no null check.
     */
    public static void injectMyFunPresent(IndexPresent instance, MyFunPresent myFunPresent) {
        instance.myFunPresent=myFunPresent;
    }

    /**
     * Same direct assignment for localRepository, with the same visibility need.
     */
    public static void injectLocalRepository(IndexPresent instance, LocalRepository localRepository) {
        instance.localRepository=localRepository;
    }
}
