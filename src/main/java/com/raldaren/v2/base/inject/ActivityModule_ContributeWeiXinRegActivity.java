/*
 * Registers injection for WeiXinReg under dagger.android, binding a subcomponent builder as the
 * AndroidInjector factory for that class.
 */
package com.raldaren.v2.base.inject;

import com.raldaren.v2.account.weixinreg.WeiXinReg;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeWeiXinRegActivity.WeiXinRegSubcomponent.class)
public abstract class ActivityModule_ContributeWeiXinRegActivity {
	private ActivityModule_ContributeWeiXinRegActivity() {}

	/**
	 * Binds rather than provides, so there is no method body; the builder instance itself serves
	 * as the factory, mapped under WeiXinReg.class.
	 */
	@Binds
	@IntoMap
	@ClassKey(WeiXinReg.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WeiXinRegSubcomponent.Builder builder);

	@Subcomponent
	public interface WeiXinRegSubcomponent extends AndroidInjector<WeiXinReg> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<WeiXinReg> {}
	}
}
