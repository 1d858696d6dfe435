/*
 * Cinema-manager movie detail screen. It reads the movie from the intent, gives it to the
 * presenter and hosts MovieDetailFragment as the view. It also handles SetColorEvent on the main
 * thread to paint the area behind the fragment.
 */
package com.raldaren.v2.manager.home.detail

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import butterknife.BindView
import butterknife.ButterKnife

import com.alibaba.android.arouter.facade.annotation.Route
import com.raldaren.film.R
import com.raldaren.v2.base.BaseActivity
import com.raldaren.v2.base.eventbus.SetColorEvent
import com.raldaren.v2.repository.dao.entity.NewMovie

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 影院经理 影片详情：路由 /manager/movie_detail 带上 movie，承载 MovieDetailFragment
 */
@Route(path = "/manager/movie_detail")
class MovieDetail : BaseActivity<MovieDetailContract.MovieDetailView, MovieDetailPresent>() {

    @BindView(R.id.second_icon)
    lateinit var messageImageView: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_manager_movie_detail)
        unbinder = ButterKnife.bind(this)
        setUpTitle("")
        setUpToolbarTransparent()
        navColor = LIGHT_NAV_COLOR
        // The extra must hold a NewMovie. A missing extra makes this non-null cast throw.
        mPresent.setMovie(intent.getSerializableExtra("movie") as NewMovie)
        // Reuses the fragment the manager already holds, for example after recreation. A new one
        // is added only when none is there, so the page is never stacked twice.
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as MovieDetailFragment?
                ?: MovieDetailFragment().also {
                    supportFragmentManager.beginTransaction().replace(R.id.fragment_container, it).commit()
                }
        // Presenter and view are wired on every create, including when the fragment is reused.
        fragment.setPresent(mPresent)
        mView = fragment
    }

    /**
     * 海报主色作为页面底色
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setColor(setColorEvent: SetColorEvent) {
        // Only the fragment container is coloured, not the whole window.
        findViewById<View>(R.id.fragment_container).setBackgroundColor(setColorEvent.color)
    }
}
