/*
 * Hooks ArrangeMovieRegularFragment into dagger.android injection by declaring its subcomponent
 * and binding the subcomponent's builder as the factory that injects it.
 */
package com.raldaren.v2.base.inject;

import com.raldaren.v2.filmmaker.task.newtask.ArrangeMovieRegularFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent on the module makes its builder part of any component that installs
 * this module, which the Binds method below relies on.
 */
@dagger.Module(subcomponents = FragmentModule_ContributeArrangeMovieRegularFragment.ArrangeMovieRegularFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeArrangeMovieRegularFragment {
	private FragmentModule_ContributeArrangeMovieRegularFragment() {}

	@Binds
	@IntoMap
	@ClassKey(ArrangeMovieRegularFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ArrangeMovieRegularFragmentSubcomponent.Builder builder);

	@Subcomponent
	public interface ArrangeMovieRegularFragmentSubcomponent extends AndroidInjector<ArrangeMovieRegularFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<ArrangeMovieRegularFragment> {}
	}
}
