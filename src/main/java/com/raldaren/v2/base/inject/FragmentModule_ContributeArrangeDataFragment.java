/*
 * Registers ArrangeDataFragment with dagger.android: a subcomponent does its member injection, and
 * its builder is mapped as the fragment's AndroidInjector factory.
 */
package com.raldaren.v2.base.inject;

import com.raldaren.v2.common.arrangedata.ArrangeDataFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeArrangeDataFragment.ArrangeDataFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeArrangeDataFragment {
	private FragmentModule_ContributeArrangeDataFragment() {}

	/**
	 * The key is the exact runtime class, so the factory is found only for ArrangeDataFragment
	 * itself, not for its subclasses.
	 */
	@Binds
	@IntoMap
	@ClassKey(ArrangeDataFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ArrangeDataFragmentSubcomponent.Builder builder);

	@Subcomponent
	public interface ArrangeDataFragmentSubcomponent extends AndroidInjector<ArrangeDataFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<ArrangeDataFragment> {}
	}
}
