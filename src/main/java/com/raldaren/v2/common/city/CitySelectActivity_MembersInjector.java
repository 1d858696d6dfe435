/*
 * Fills the injectable fields of a CitySelectActivity from four providers. The constructor and
 * create only store them. injectMembers calls get() on each provider and hands the results on in
 * base-first order: the support and platform fragment dispatchers for the dagger.android activity
 * base, then the user repository and the CitySelcectPresent through BaseActivity_MembersInjector.
 * Providers are consulted on every injectMembers call, not when the injector is built.
 */
package com.raldaren.v2.common.city;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.BaseActivity_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class CitySelectActivity_MembersInjector implements MembersInjector<CitySelectActivity> {
    /**
     * Dispatcher for androidx support fragments shown by the activity.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    /**
     * Dispatcher for platform android.app fragments, kept apart because that Fragment type is
     * unrelated to the androidx one.
     */
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    /**
     * Supplies the presenter handed on as the activity's mPresent; its type is the
     * CitySelcectPresent class built by CitySelcectPresent_Factory.
     */
    private final Provider<CitySelcectPresent> mPresentProvider;

    public CitySelectActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<UserRepository> userRepositoryProvider, Provider<CitySelcectPresent> mPresentProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.mPresentProvider = mPresentProvider;
    }

    /**
     * Static route to the constructor; every call creates a new injector.
     */
    public static MembersInjector<CitySelectActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<UserRepository> userRepositoryProvider,
            Provider<CitySelcectPresent> mPresentProvider) {
        return
                new CitySelectActivity_MembersInjector(
                        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, userRepositoryProvider, mPresentProvider);
    }

    @Override
    public void injectMembers(CitySelectActivity instance) {
        // The dagger.android fields are filled before the BaseActivity ones.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
        BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
        BaseActivity_MembersInjector.injectMPresent(instance, mPresentProvider.get());
    }
}
