/*
 * Makes BindAlipayFragment injectable through dagger.android, mapping its class to the builder of
 * the subcomponent declared below.
 */
package com.raldaren.v2.base.inject;

import com.raldaren.v2.common.my.alipay.BindAlipayFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeBindAlipayFragment.BindAlipayFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeBindAlipayFragment {
	private FragmentModule_ContributeBindAlipayFragment() {}

	/**
	 * The builder is bound directly as the factory; two modules keying BindAlipayFragment.class in
	 * one component would fail with a duplicate map key.
	 */
	@Binds
	@IntoMap
	@ClassKey(BindAlipayFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BindAlipayFragmentSubcomponent.Builder builder);

	@Subcomponent
	public interface BindAlipayFragmentSubcomponent extends AndroidInjector<BindAlipayFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<BindAlipayFragment> {}
	}
}
