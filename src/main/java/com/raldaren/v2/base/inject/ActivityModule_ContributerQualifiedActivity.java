/*
 * Enables dagger.android injection of QualifiedActivity through a subcomponent created for one
 * activity instance, whose builder is bound into the class-keyed injector factory map.
 */
package com.raldaren.v2.base.inject;

import com.raldaren.v2.manager.my.qualified.QualifiedActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributerQualifiedActivity.QualifiedActivitySubcomponent.class)
public abstract class ActivityModule_ContributerQualifiedActivity {
	private ActivityModule_ContributerQualifiedActivity() {}

	/**
	 * When a dispatching injector receives a QualifiedActivity, it looks up
	 * QualifiedActivity.class in this map, builds a fresh subcomponent and injects the activity
	 * with it.
	 */
	@Binds
	@IntoMap
	@ClassKey(QualifiedActivity.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(QualifiedActivitySubcomponent.Builder builder);

	@Subcomponent
	public interface QualifiedActivitySubcomponent extends AndroidInjector<QualifiedActivity> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<QualifiedActivity> {}
	}
}
