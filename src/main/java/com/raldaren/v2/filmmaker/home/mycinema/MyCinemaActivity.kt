/*
 * Hosts MyCinemaFragment in the shared maker container and gives it this activity's presenter
 * before the transaction is committed, so the fragment already has it when its views are created.
 */
package com.raldaren.v2.filmmaker.home.mycinema

import android.os.Bundle

import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.BaseActivity

/**
 * Manage my cinemas ("影院管理"), opened from the home's task shortcut.
 */
class MyCinemaActivity : BaseActivity<MyCinemaContract.MyCinemaView, MyCinemaPresent>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maker_container)
        unbinder = ButterKnife.bind(this)
        setUpTitle("影院管理")
        val fragment = MyCinemaFragment()
        fragment.setPresent(mPresent)
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }
}
