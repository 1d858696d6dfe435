/*
 * Defines the singleton root Dagger graph, combining the app, activity, fragment and presenter
 * modules with dagger.android's support injection module. Besides injecting the FilmApplication,
 * it exposes inject methods for presenters, adapters and view holders that are passed in from
 * outside the graph, so their @Inject members can be filled after they are constructed elsewhere.
 */
package com.raldaren.v2.base.inject;

import com.raldaren.film.activity.base.FilmApplication;
import com.raldaren.v2.common.circle.content.CircleContentPresent;
import com.raldaren.v2.common.circle.detail.adapter.CircleCommentAdapter;
import com.raldaren.v2.common.circle.detail.adapter.CommentListAdapter;
import com.raldaren.v2.filmmaker.home.mycinema.adapter.MyCinemaAdapter;
import com.raldaren.v2.filmmaker.my.adapter.MyFunctionAdapter;
import com.raldaren.v2.filmmaker.task.adpater.WholeTaskAdapter;
import com.raldaren.v2.manager.home.content.ManagerContentPresent;
import com.raldaren.v2.manager.my.adapter.ManagerMyFunAdapter;
import com.raldaren.v2.manager.my.currency.adapter.DailyTaskAdapter;
import com.raldaren.v2.opening.SplashActivity;

import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

/**
 * Singleton-scoped bindings in these modules are created once per component instance and shared by
 * every injection it performs.
 */
@Singleton
@Component(
		modules = {
				AppModule.class,
				ActivityModule.class,
				PresentProvides.class,
				FragmentModule.class,
				PresentModule.class,
				AndroidSupportInjectionModule.class
		}
)
public interface AppComponent extends AndroidInjector<FilmApplication> {

	// Each inject method fills the @Inject fields and methods of the argument's declared type;
	// members added only in a subclass are not injected through it.
	void inject(FilmApplication filmApplication);

	void inject(CircleContentPresent present);

	void inject(CircleCommentAdapter adapter);

	void inject(@NotNull CommentListAdapter.CommentViewHolder holder);

	void inject(@NotNull MyCinemaAdapter adapter);

	void inject(@NotNull MyFunctionAdapter adapter);

	void inject(@NotNull WholeTaskAdapter adapter);

	void inject(ManagerContentPresent present);

	void inject(ManagerMyFunAdapter present);

	void inject(DailyTaskAdapter.DailyTaskViewHolder dailyTaskViewHolder);

	void inject(SplashActivity splashActivity);
}
