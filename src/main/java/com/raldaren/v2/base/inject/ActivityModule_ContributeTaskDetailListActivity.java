/*
 * Wires TaskDetailList into dagger.android injection by declaring its own subcomponent and binding
 * that subcomponent's builder as the factory used to inject it.
 */
package com.raldaren.v2.base.inject;

import com.raldaren.v2.filmmaker.task.detail.TaskDetailList;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeTaskDetailListActivity.TaskDetailListSubcomponent.class)
public abstract class ActivityModule_ContributeTaskDetailListActivity {
	private ActivityModule_ContributeTaskDetailListActivity() {}

	@Binds
	@IntoMap
	@ClassKey(TaskDetailList.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TaskDetailListSubcomponent.Builder builder);

	@Subcomponent
	public interface TaskDetailListSubcomponent extends AndroidInjector<TaskDetailList> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<TaskDetailList> {}
	}
}
