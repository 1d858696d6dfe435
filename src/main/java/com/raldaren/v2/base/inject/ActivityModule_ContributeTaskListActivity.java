/*
 * Supplies the dagger.android injector for TaskListActivity through a per-instance subcomponent
 * whose builder is bound into the class-keyed factory map.
 */
package com.raldaren.v2.base.inject;

import com.raldaren.v2.manager.task.TaskListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeTaskListActivity.TaskListActivitySubcomponent.class)
public abstract class ActivityModule_ContributeTaskListActivity {
	private ActivityModule_ContributeTaskListActivity() {}

	@Binds
	@IntoMap
	@ClassKey(TaskListActivity.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TaskListActivitySubcomponent.Builder builder);

	@Subcomponent
	public interface TaskListActivitySubcomponent extends AndroidInjector<TaskListActivity> {
		/**
		 * The builder takes the TaskListActivity as its seed instance, so bindings inside the
		 * subcomponent can depend on that activity.
		 */
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<TaskListActivity> {}
	}
}
