package com.raldaren.v2.common.cinema

import android.os.Bundle
import android.view.View
import android.widget.TextView

import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.BaseActivity

/**
 * Picks the cinemas a task goes to, among the user's cinemas of the city in the extras "city" and
 * "code"; the toolbar's confirm hands them on.
 */
class CinemaSelectActivity : BaseActivity<CinemaSelectContract.CinemaSelectView, CinemaSelectPresent>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common)
        unbinder = ButterKnife.bind(this)
        setUpTitle("选择影院")
        // Runs before the fragment is looked up or handed the presenter, so city and code are set
        // first.
        mPresent.setCity(intent)
        val fragment = supportFragmentManager.findFragmentById(R.id.common_container) as CinemaSelecteFragment?
                ?: CinemaSelecteFragment().also {
                    supportFragmentManager.beginTransaction().replace(R.id.common_container, it).commit()
                }
        fragment.setPresent(mPresent)
        mView = fragment
        // The toolbar's right text serves as this page's confirm button.
        val confirm = findViewById<TextView>(R.id.right_text)
        confirm.visibility = View.VISIBLE
        confirm.setText(R.string.common_confirm)
        // confirm() runs on the fragment found or made above.
        confirm.setOnClickListener { fragment.confirm() }
    }
}
