/*
 * Hosts the draw records list in the shared container layout. It gives this activity's presenter
 * to a new RecordsListFragment before committing it.
 */
package com.raldaren.v2.filmmaker.my.credit.bonus.records

import android.os.Bundle

import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.BaseActivity

/**
 * Route /common/bonus_records: the user's lucky draw records.
 */
class Records : BaseActivity<RecordsContract.RecordsView, RecordsPresent>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maker_container)
        unbinder = ButterKnife.bind(this)
        setUpTitle("抽奖记录")
        val fragment = RecordsListFragment()
        // Set before the commit, so the fragment's refresh and load-more handlers find a
        // presenter.
        fragment.setPresent(mPresent)
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }
}
