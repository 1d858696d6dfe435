/*
 * Builds the three task-form pages for one movie and gives each form the movie when it first
 * starts. setMovie stores the movie, and load's lifecycle watcher reads it. load creates the
 * pages, registers the watcher on the view's child fragment manager, wraps the pages in a
 * ContentAdapter and passes that adapter to the view.
 */
package com.raldaren.v2.filmmaker.task.newtask

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.raldaren.v2.base.BasePresent
import com.raldaren.v2.base.eventbus.ChooseMovieMessageEvent
import com.raldaren.v2.common.viewpager.ContentAdapter
import com.raldaren.v2.filmmaker.task.custom.CustomTaskFragment
import com.raldaren.v2.filmmaker.task.fast.FastTaskFragment
import com.raldaren.v2.filmmaker.task.ration.RationTaskFragment
import com.raldaren.v2.repository.dao.entity.NewMovie
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * The task-type tabs for one showing movie: the ration, smart and custom forms. Each form takes its
 * movie from ChooseMovieMessageEvent, so the movie is posted once to each form as it starts.
 */
class ArrangeMovieRegularPresent @Inject constructor() : BasePresent<ArrangeMovieRegularContract.ArrangeMovieRegularView>(), ArrangeMovieRegularContract.ArrangeMovieRegularPresent {
    private var movie: NewMovie? = null
    private var contentAdapter: ContentAdapter? = null

    override fun setMovie(newMovie: NewMovie) {
        movie = newMovie
    }

    override fun load() {
        // The pages, watcher and adapter are made once per presenter. A second load reuses them,
        // so the watcher is not registered twice.
        if (contentAdapter == null) {
            val fragments = arrayListOf<Fragment>(RationTaskFragment(), FastTaskFragment(), CustomTaskFragment())
            val titles = arrayListOf("定额任务", "智能任务", "自定义任务")
            val manager = view.childFragmentManagement()
            // Recursive is false, so only fragments directly in this child manager are seen.
            manager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                // Records which pages have already received the movie, so a page that starts again
                // posts nothing more.
                private val given = HashSet<Fragment>()
                override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
                    val item = movie
                    // Posts only when a movie is set, the started fragment is one of the three
                    // pages, and this is its first start. For example, the smart page starting
                    // twice posts once.
                    if (item != null && fragments.contains(f) && given.add(f)) {
                        EventBus.getDefault().post(ChooseMovieMessageEvent().apply { movieItem = item })
                    }
                }
            }, false)
            contentAdapter = ContentAdapter(manager, fragments, titles)
        }
        view.setAdapter(contentAdapter!!)
    }
}
