/*
 * Injects a ContentListFragment after it is created. injectMembers fetches the child fragment
 * injector and the user repository from their providers and sets each one through a base-class
 * helper: DaggerFragment_MembersInjector for the first, BaseFragment_MembersInjector for the
 * second.
 */
package com.raldaren.v2.common.tablayout.content;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.BaseFragment_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ContentListFragment_MembersInjector implements MembersInjector<ContentListFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    public ContentListFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,Provider<UserRepository> userRepositoryProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    /**
     * Static entry point that only wraps the two providers; nothing is fetched until injectMembers
     * runs.
     */
    public static MembersInjector<ContentListFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,Provider<UserRepository> userRepositoryProvider) {

        return new ContentListFragment_MembersInjector(childFragmentInjectorProvider, userRepositoryProvider);
    }

    @Override
    public void injectMembers(ContentListFragment instance) {
        // Each get() is made per injection, so the providers are consulted again for every
        // fragment passed in.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());

        BaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    }
}
