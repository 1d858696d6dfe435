/*
 * Makes UploadActivity injectable via dagger.android: its factory entry in the class-keyed map
 * points to the builder of the subcomponent declared here.
 */
package com.raldaren.v2.base.inject;

import com.raldaren.v2.manager.task.mytask.upload.UploadActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeUploadActivity.UploadActivitySubcomponent.class)
public abstract class ActivityModule_ContributeUploadActivity {
	/**
	 * With a private constructor on an abstract class, the module only holds declarations that
	 * Dagger reads; it is not instantiated.
	 */
	private ActivityModule_ContributeUploadActivity() {}

	@Binds
	@IntoMap
	@ClassKey(UploadActivity.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UploadActivitySubcomponent.Builder builder);

	@Subcomponent
	public interface UploadActivitySubcomponent extends AndroidInjector<UploadActivity> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<UploadActivity> {}
	}
}
