/*
 * Connects WisdomTaskConfirm to dagger.android injection: a subcomponent injects its members, and
 * the subcomponent's builder is entered in the factory map keyed by its class.
 */
package com.raldaren.v2.base.inject;

import com.raldaren.v2.filmmaker.task.confirm.wisdom.WisdomTaskConfirm;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeWisdomTaskConfirm.WisdomTaskConfirmSubcomponent.class)
public abstract class ActivityModule_ContributeWisdomTaskConfirm {
	private ActivityModule_ContributeWisdomTaskConfirm() {}

	@Binds
	@IntoMap
	@ClassKey(WisdomTaskConfirm.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WisdomTaskConfirmSubcomponent.Builder builder);

	/**
	 * Because this interface is listed in the module's subcomponents, installing the module in a
	 * component makes this builder available to the binding above.
	 */
	@Subcomponent
	public interface WisdomTaskConfirmSubcomponent extends AndroidInjector<WisdomTaskConfirm> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<WisdomTaskConfirm> {}
	}
}
