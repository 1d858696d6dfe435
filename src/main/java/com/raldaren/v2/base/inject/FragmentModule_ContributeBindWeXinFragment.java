/*
 * Provides the dagger.android injection route for BindWeXinFragment: a dedicated subcomponent
 * injects its members and is created by a builder published as its factory.
 */
package com.raldaren.v2.base.inject;

import com.raldaren.v2.account.bind.BindWeXinFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeBindWeXinFragment.BindWeXinFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeBindWeXinFragment {
	private FragmentModule_ContributeBindWeXinFragment() {}

	@Binds
	@IntoMap
	@ClassKey(BindWeXinFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BindWeXinFragmentSubcomponent.Builder builder);

	/**
	 * The subcomponent is a child of the installing component, so the fragment can also receive
	 * bindings from that parent graph.
	 */
	@Subcomponent
	public interface BindWeXinFragmentSubcomponent extends AndroidInjector<BindWeXinFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<BindWeXinFragment> {}
	}
}
