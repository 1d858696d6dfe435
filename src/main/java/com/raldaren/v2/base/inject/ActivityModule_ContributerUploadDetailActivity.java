/*
 * Provides the dagger.android injection path for UploadDetailActivity: a subcomponent performs
 * member injection and its builder is exposed as that class's AndroidInjector factory.
 */
package com.raldaren.v2.base.inject;

import com.raldaren.v2.manager.task.mytask.upload.detail.UploadDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributerUploadDetailActivity.UploadDetailActivitySubcomponent.class)
public abstract class ActivityModule_ContributerUploadDetailActivity {
	private ActivityModule_ContributerUploadDetailActivity() {}

	@Binds
	@IntoMap
	@ClassKey(UploadDetailActivity.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UploadDetailActivitySubcomponent.Builder builder);

	/**
	 * Extending AndroidInjector fixes the single inject method to UploadDetailActivity, so this
	 * subcomponent can only inject that type.
	 */
	@Subcomponent
	public interface UploadDetailActivitySubcomponent extends AndroidInjector<UploadDetailActivity> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<UploadDetailActivity> {}
	}
}
