/*
 * Fills the injectable fields of a CircleSendActivity from four providers. The constructor and the
 * static create method only store the providers. injectMembers then calls get() on each one and
 * passes the results to helper injectors in a fixed order: first the two fragment dispatchers that
 * the dagger.android activity base needs, then the user repository and the presenter through
 * BaseActivity_MembersInjector. The providers are read at injection time, not when this object is
 * built, so each injectMembers call gets its values anew.
 */
package com.raldaren.v2.common.circle.send;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.BaseActivity_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class CircleSendActivity_MembersInjector implements MembersInjector<CircleSendActivity> {
    /**
     * Dispatcher for androidx support fragments hosted by the activity.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    /**
     * Dispatcher for platform android.app fragments. It is kept apart from the support one because
     * the two Fragment types are unrelated.
     */
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    /**
     * Supplies the CircleSendPresent that is handed on as the activity's mPresent.
     */
    private final Provider<CircleSendPresent> mPresentProvider;

    public CircleSendActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<UserRepository> userRepositoryProvider, Provider<CircleSendPresent> mPresentProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.mPresentProvider = mPresentProvider;
    }

    /**
     * Builds a new injector on every call and caches nothing.
     */
    public static MembersInjector<CircleSendActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<UserRepository> userRepositoryProvider,
            Provider<CircleSendPresent> mPresentProvider) {
        return
                new CircleSendActivity_MembersInjector(
                        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, userRepositoryProvider, mPresentProvider);
    }

    @Override
    public void injectMembers(CircleSendActivity instance) {
        // Base-class fields are filled first, then the ones declared through BaseActivity.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
        BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
        BaseActivity_MembersInjector.injectMPresent(instance, mPresentProvider.get());
    }
}
