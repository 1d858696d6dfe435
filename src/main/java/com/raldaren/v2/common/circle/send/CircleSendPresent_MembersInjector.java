/*
 * Fills the repository and application fields of a CircleSendPresent that already exists, instead
 * of creating one. It makes the same two calls, in the same order, as the factory's get(), and it
 * reads each provider once per injectMembers call.
 */
package com.raldaren.v2.common.circle.send;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleSendPresent_MembersInjector implements MembersInjector<CircleSendPresent> {
    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<Application> applicationProvider;

    public CircleSendPresent_MembersInjector(Provider<UserRepository> userRepositoryProvider,
                                             Provider<Application> applicationProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Only forwards to the constructor; each call returns a distinct injector.
     */
    public static MembersInjector<CircleSendPresent> create(
            Provider<UserRepository> userRepositoryProvider,
            Provider<Application> applicationProvider) {
        return
                new CircleSendPresent_MembersInjector(
                        userRepositoryProvider, applicationProvider);
    }

    @Override
    public void injectMembers(CircleSendPresent instance) {
        // The repository is passed before the application, matching the factory's order.
        BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
        BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
    }
}
