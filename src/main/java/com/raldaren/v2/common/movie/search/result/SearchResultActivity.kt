/*
 * Opens the results page for the SearchMovie carried in the intent, hides the shared toolbar, and
 * hosts the results fragment wired to the same presenter.
 */
package com.raldaren.v2.common.movie.search.result

import android.os.Bundle
import android.view.View

import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.BaseActivity
import com.raldaren.v2.repository.dao.entity.SearchMovie

/**
 * Route /common/search_movie_result with the searched movie ("searchMovie").
 */
class SearchResultActivity : BaseActivity<SearchResultContract.SearchResultView, SearchResultPresent>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common)
        unbinder = ButterKnife.bind(this)
        toolbar.visibility = View.GONE
        // The extra must be present, since !! throws otherwise. It is stored before the fragment
        // gets the presenter, so the presenter's lateinit movie is already set.
        mPresent.setData(intent.getParcelableExtra<SearchMovie>("searchMovie")!!)
        val fragment = supportFragmentManager.findFragmentById(R.id.common_container) as SearchResultFragment?
                ?: SearchResultFragment().also {
                    supportFragmentManager.beginTransaction().replace(R.id.common_container, it).commit()
                }
        fragment.setPresent(mPresent)
        mView = fragment
    }
}
