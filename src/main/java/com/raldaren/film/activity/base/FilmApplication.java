/*
 * On start, the application stores itself for CONTEXT(), builds the Dagger app component and
 * injects its two dispatching injectors, then initialises ARouter and the logger. dagger.android
 * asks the application for these injectors through activityInjector and supportFragmentInjector.
 * So the inject call must finish before any activity or fragment asks to be injected.
 */
package com.raldaren.film.activity.base;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.raldaren.common.LogCatStrategy;
import com.raldaren.v2.base.inject.AppModule;
import com.raldaren.v2.base.inject.DaggerAppComponent;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * The application: builds the Dagger graph that injects every screen, and starts the router and the logger.
 */
public class FilmApplication extends Application implements HasActivityInjector, HasSupportFragmentInjector {

    /**
     * Set in onCreate; CONTEXT() returns null until then.
     */
    private static FilmApplication context;

    @Inject
    DispatchingAndroidInjector<Activity> activityInjector;

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    public static FilmApplication CONTEXT() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        // inject(this) fills the two @Inject fields; without it both accessors below return null
        // and screen injection fails.
        DaggerAppComponent.builder().appModule(new AppModule(this)).build().inject(this);
        ARouter.init(this);
        // Log output is formatted by PrettyFormatStrategy and then written through LogCatStrategy.
        Logger.addLogAdapter(new AndroidLogAdapter(PrettyFormatStrategy.newBuilder()
                .logStrategy(new LogCatStrategy())
                .build()));
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityInjector;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }
}
