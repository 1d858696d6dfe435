/*
 * Fills a CitySelectFragment's two injectable fields: the child-fragment dispatcher needed by the
 * dagger.android fragment base, and the user repository declared through BaseFragment. No
 * presenter provider exists here, so the fragment is given no presenter by this injector. Both
 * providers are read again on each injectMembers call.
 */
package com.raldaren.v2.common.city;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.BaseFragment_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CitySelectFragment_MembersInjector implements MembersInjector<CitySelectFragment> {
    /**
     * Dispatcher used to inject fragments nested inside this fragment.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    public CitySelectFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<UserRepository> userRepositoryProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static MembersInjector<CitySelectFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<UserRepository> userRepositoryProvider) {
        return
                new CitySelectFragment_MembersInjector(
                        childFragmentInjectorProvider, userRepositoryProvider);
    }

    @Override
    public void injectMembers(CitySelectFragment instance) {
        // The dagger.android field is set before the BaseFragment field, the same order the
        // activity injectors follow.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        BaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    }
}
