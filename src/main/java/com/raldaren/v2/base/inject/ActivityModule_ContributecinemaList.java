/*
 * Declares how CinemaList receives its dependencies: a dagger.android subcomponent, created
 * through a builder that is mapped as CinemaList's injector factory.
 */
package com.raldaren.v2.base.inject;

import com.raldaren.v2.filmmaker.home.mycinema.list.CinemaList;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributecinemaList.CinemaListSubcomponent.class)
public abstract class ActivityModule_ContributecinemaList {
	private ActivityModule_ContributecinemaList() {}

	/**
	 * A second ClassKey for CinemaList in another installed module would make the component fail
	 * to build with a duplicate map key.
	 */
	@Binds
	@IntoMap
	@ClassKey(CinemaList.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CinemaListSubcomponent.Builder builder);

	@Subcomponent
	public interface CinemaListSubcomponent extends AndroidInjector<CinemaList> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<CinemaList> {}
	}
}
