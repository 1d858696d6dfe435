/*
 * Hosts the movie picker, a two-list fragment under a titled toolbar, and wires that fragment to
 * this activity's presenter. Ticks arrive as events and are stored in the presenter through
 * select. The toolbar's confirm text then checks the stored movie and closes the page only when
 * one is set.
 */
package com.raldaren.v2.common.movie

import android.os.Bundle
import android.view.View
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.BaseActivity
import com.raldaren.v2.base.eventbus.ChooseMovieMessageEvent

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Picks the movie of a task being published. A tick in the lists reaches the task form at once
 * (ChooseMovieMessageEvent); the toolbar's confirm closes the picker once a movie is ticked.
 */
class MovieSelectActivity : BaseActivity<MovieSelectContract.MovieSelectView, MovieSelectPresent>() {
    @BindView(R.id.right_text)
    lateinit var rightTextView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common)
        unbinder = ButterKnife.bind(this)
        setUpTitle("选择影片")
        // After a recreation the fragment manager already holds the picker, so it is reused; a new
        // one is added only on a first start.
        val fragment = supportFragmentManager.findFragmentById(R.id.common_container) as MovieSelectFragment?
                ?: MovieSelectFragment().also {
                    supportFragmentManager.beginTransaction().replace(R.id.common_container, it).commit()
                }
        fragment.setPresent(mPresent)
        mView = fragment
        rightTextView.visibility = View.VISIBLE
        rightTextView.setText(R.string.common_confirm)
        rightTextView.setOnClickListener {
            // Confirm reads the last stored tick. A tick that was taken off stores null and blocks
            // closing again.
            if (mPresent.getSelectedMovie() == null) {
                mView.showEorrorMessage("请选择影片")
            } else {
                finish()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun chooseMovie(event: ChooseMovieMessageEvent) {
        mPresent.select(event.movieItem)
    }
}
