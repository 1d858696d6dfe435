/*
 * Declares the dagger.android injector for ArrangeFragment as a subcomponent whose builder is
 * bound into the class-keyed factory map.
 */
package com.raldaren.v2.base.inject;

import com.raldaren.v2.filmmaker.task.onkey.ArrangeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeArrangeFragment.ArrangeFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeArrangeFragment {
	private FragmentModule_ContributeArrangeFragment() {}

	@Binds
	@IntoMap
	@ClassKey(ArrangeFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ArrangeFragmentSubcomponent.Builder builder);

	/**
	 * Each time an ArrangeFragment is injected, its builder makes a new subcomponent seeded with
	 * that fragment, so bindings here may depend on it.
	 */
	@Subcomponent
	public interface ArrangeFragmentSubcomponent extends AndroidInjector<ArrangeFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<ArrangeFragment> {}
	}
}
