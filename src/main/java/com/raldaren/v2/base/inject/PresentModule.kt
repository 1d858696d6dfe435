/*
 * Generates a dagger.android injector subcomponent for ManagerContentPresent, so it gets members
 * injected like the fragments.
 */
package com.raldaren.v2.base.inject

import com.raldaren.v2.manager.home.content.ManagerContentPresent

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PresentModule {

    @ContributesAndroidInjector
    abstract fun contributeManagerContentPresent(): ManagerContentPresent


}
