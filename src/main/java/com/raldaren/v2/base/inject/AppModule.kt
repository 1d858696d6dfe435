/*
 * Provides, as app-wide Dagger bindings, the Application given at construction and one private
 * SharedPreferences file named by APP_STORAGE.
 */
package com.raldaren.v2.base.inject

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 *description：app全局依赖
 */
@Module
class AppModule(internal var application: Application) {

    @Provides
    internal fun providesApplication(): Application {
        return application
    }

    @Provides
    @Singleton
    fun providePreferences(): SharedPreferences{
        return application.getSharedPreferences(APP_STORAGE, Context.MODE_PRIVATE)
    }

    companion object {
        const val APP_STORAGE = "APP"
    }

}
