/*
 * Shows the search fragment in the common container and gives it this activity's presenter; the
 * shared toolbar is hidden.
 */
package com.raldaren.v2.common.movie.search.action

import android.os.Bundle
import android.view.View

import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.BaseActivity

/**
 * Route /common/search_movie: the movie search page, which brings its own search bar and cancel.
 */
class SearchActivity : BaseActivity<SearchContract.SearchView, SearchPresent>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common)
        unbinder = ButterKnife.bind(this)
        toolbar.visibility = View.GONE
        // A fragment restored after recreation is reused; a new one is added only when the
        // container is empty.
        val fragment = supportFragmentManager.findFragmentById(R.id.common_container) as SearchFragment?
                ?: SearchFragment().also {
                    supportFragmentManager.beginTransaction().replace(R.id.common_container, it).commit()
                }
        fragment.setPresent(mPresent)
        mView = fragment
    }
}
