/*
 * Injects an IndexFragment with three values taken from providers: the child fragment injector,
 * its IndexPresent presenter and the user repository. The first is set through
 * DaggerFragment_MembersInjector and the other two through DaggerBaseFragment_MembersInjector, and
 * all three are fetched anew on each injectMembers call.
 */
package com.raldaren.v2.filmmaker.home;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.DaggerBaseFragment_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class IndexFragment_MembersInjector implements MembersInjector<IndexFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
    /**
     * Source of the presenter passed to injectMPresent.
     */
    private final Provider<IndexPresent> mPresentProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    public IndexFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,Provider<IndexPresent> mPresentProvider,Provider<UserRepository> userRepositoryProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.mPresentProvider = mPresentProvider;
        this.userRepositoryProvider = userRepositoryProvider;

    }

    /**
     * Only stores the providers; no value is requested until injectMembers.
     */
    public static MembersInjector<IndexFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,Provider<IndexPresent> mPresentProvider,Provider<UserRepository> userRepositoryProvider)
            {

        return new IndexFragment_MembersInjector(childFragmentInjectorProvider, mPresentProvider,userRepositoryProvider );
    }

    @Override
    public void injectMembers(IndexFragment instance) {
       DaggerFragment_MembersInjector.injectChildFragmentInjector(
           instance, childFragmentInjectorProvider.get());
        // Whether repeated injections share one presenter depends on how mPresentProvider is
        // scoped, not on this class.
        DaggerBaseFragment_MembersInjector.injectMPresent(instance, mPresentProvider.get());
        DaggerBaseFragment_MembersInjector.injectUserRepository(
            instance, userRepositoryProvider.get());

    }


}
