/*
 * Lets MyInviteActivity be injected by dagger.android, mapping its class to the builder of a
 * subcomponent declared here.
 */
package com.raldaren.v2.base.inject;

import com.raldaren.v2.filmmaker.my.invite.MyInviteActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_CotributeMyInviteActivity.MyInviteActivitySubcomponent.class)
public abstract class ActivityModule_CotributeMyInviteActivity {
	private ActivityModule_CotributeMyInviteActivity() {}

	/**
	 * The wildcard return type lets builders for different classes share one Map<Class<?>,
	 * AndroidInjector.Factory<?>> multibinding.
	 */
	@Binds
	@IntoMap
	@ClassKey(MyInviteActivity.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyInviteActivitySubcomponent.Builder builder);

	@Subcomponent
	public interface MyInviteActivitySubcomponent extends AndroidInjector<MyInviteActivity> {
		/**
		 * The builder is abstract; Dagger supplies the implementation that creates the
		 * subcomponent.
		 */
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<MyInviteActivity> {}
	}
}
