package com.raldaren.v2.filmmaker.task.onkey

import android.os.Bundle

import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.BaseActivity

/**
 * One-key arrangement: hosts ArrangeFragment, which gets the chosen cinemas from the sticky events
 * MyCinemaFragment posts before opening this screen.
 */
class ArrangeMovieActivity : BaseActivity<ArrangeMovieContract.ArrangeMovieView, ArrangeMoviePresent>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maker_container)
        unbinder = ButterKnife.bind(this)
        setUpTitle("一键排片")
        // A new fragment replaces whatever the container holds on every onCreate, including after
        // recreation.
        val fragment = ArrangeFragment()
        fragment.setPresent(mPresent)
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }
}
