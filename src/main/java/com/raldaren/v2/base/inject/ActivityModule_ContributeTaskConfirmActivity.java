/*
 * Lets dagger.android inject a TaskConfirmActivity: a dedicated subcomponent does the member
 * injection, and its builder is published as an AndroidInjector factory.
 */
package com.raldaren.v2.base.inject;

import com.raldaren.v2.filmmaker.task.confirm.custom.TaskConfirmActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeTaskConfirmActivity.TaskConfirmActivitySubcomponent.class)
public abstract class ActivityModule_ContributeTaskConfirmActivity {
	private ActivityModule_ContributeTaskConfirmActivity() {}

	/**
	 * The ClassKey matches exact classes, so a subclass of TaskConfirmActivity finds no entry
	 * under this key in the factory map.
	 */
	@Binds
	@IntoMap
	@ClassKey(TaskConfirmActivity.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TaskConfirmActivitySubcomponent.Builder builder);

	@Subcomponent
	public interface TaskConfirmActivitySubcomponent extends AndroidInjector<TaskConfirmActivity> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<TaskConfirmActivity> {}
	}
}
