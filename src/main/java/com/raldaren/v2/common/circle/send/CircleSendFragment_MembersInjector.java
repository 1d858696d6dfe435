/*
 * Fills a CircleSendFragment's two injectable fields: the child-fragment dispatcher that the
 * dagger.android fragment base needs, and the user repository declared through BaseFragment.
 * Unlike the activity injector there is no presenter provider, so the fragment receives no
 * presenter here. Each injectMembers call reads both providers again rather than reusing values
 * from an earlier call.
 */
package com.raldaren.v2.common.circle.send;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.BaseFragment_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CircleSendFragment_MembersInjector implements MembersInjector<CircleSendFragment> {
    /**
     * Dispatcher used to inject fragments nested inside this fragment.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    public CircleSendFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<UserRepository> userRepositoryProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static MembersInjector<CircleSendFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<UserRepository> userRepositoryProvider) {
        return
                new CircleSendFragment_MembersInjector(
                        childFragmentInjectorProvider, userRepositoryProvider);
    }

    @Override
    public void injectMembers(CircleSendFragment instance) {
        // The dagger.android field is filled before the BaseFragment one, the same base-first
        // order the activity injectors use.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        BaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    }
}
