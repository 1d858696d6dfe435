/*
 * Builds CircleSendPresent objects for injection. get() creates an instance with the no-argument
 * constructor, then passes the repository and the application to BasePresent_MembersInjector
 * before returning it. Every get() call yields a separate presenter, and both providers are asked
 * again each time.
 */
package com.raldaren.v2.common.circle.send;

import android.app.Application;

import com.raldaren.v2.base.BasePresent_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 发布present的工厂类
 */
public final class CircleSendPresent_Factory implements Factory<CircleSendPresent> {
    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<Application> applicationProvider;

    public CircleSendPresent_Factory(Provider<UserRepository> userRepositoryProvider,
                                     Provider<Application> applicationProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public CircleSendPresent get() {
        // Construction and field filling are separate steps, so an instance from
        // newCircleSendPresent alone has neither dependency set.
        CircleSendPresent instance = newCircleSendPresent();
        BasePresent_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
        BasePresent_MembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static CircleSendPresent_Factory create(Provider<UserRepository> userRepositoryProvider,
                                                   Provider<Application> applicationProvider) {
        return new CircleSendPresent_Factory(userRepositoryProvider, applicationProvider);
    }

    /**
     * Plain constructor call, exposed so other code can create the object without going through
     * the providers.
     */
    public static CircleSendPresent newCircleSendPresent() {
        return new CircleSendPresent();
    }
}
