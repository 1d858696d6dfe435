/*
 * Registers how a SplashActivity gets its dependencies under dagger.android: a subcomponent is
 * made for each activity instance and reached through a factory stored in the injector map.
 */
package com.raldaren.v2.base.inject;

import com.raldaren.v2.opening.SplashActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 启动界面
 */
@dagger.Module(subcomponents = ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.class)
public abstract class ActivityModule_ContributeSplashActivity {
	private ActivityModule_ContributeSplashActivity() {}

	/**
	 * Puts the subcomponent builder into the map of AndroidInjector factories keyed by
	 * SplashActivity.class, where a dispatching injector finds it from the activity's runtime
	 * class.
	 */
	@Binds
	@IntoMap
	@ClassKey(SplashActivity.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashActivitySubcomponent.Builder builder);

	@Subcomponent
	public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<SplashActivity> {}
	}
}
