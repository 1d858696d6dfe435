/*
 * Puts a SettingFragment in the container and shares this activity's presenter with it.
 */
package com.raldaren.v2.filmmaker.my.setting

import android.os.Bundle

import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.BaseActivity

/**
 * Settings ("设置"), from the last row of both "my" menus.
 */
class SettingActivity : BaseActivity<SettingContract.SettingView, SettingPresent>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maker_container)
        unbinder = ButterKnife.bind(this)
        setUpTitle("设置")
        val fragment = SettingFragment()
        // The fragment gets the presenter before the transaction is committed, so the presenter is
        // there once the fragment's views are created.
        fragment.setPresent(mPresent)
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }
}
