/*
 * Registers BonusFragment for dagger.android injection through a per-instance subcomponent and a
 * builder bound under BonusFragment.class.
 */
package com.raldaren.v2.base.inject;

import com.raldaren.v2.filmmaker.my.credit.bonus.BonusFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeBonusFragment.BonusFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeBonusFragment {
	/**
	 * Abstract with a private constructor, the module only holds declarations that Dagger reads;
	 * it is not instantiated.
	 */
	private FragmentModule_ContributeBonusFragment() {}

	@Binds
	@IntoMap
	@ClassKey(BonusFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BonusFragmentSubcomponent.Builder builder);

	@Subcomponent
	public interface BonusFragmentSubcomponent extends AndroidInjector<BonusFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<BonusFragment> {}
	}
}
