/*
 * Hosts the lucky draw screen in the shared container layout. The fragment gets this activity's
 * own presenter, so the wheel and its draws work through one presenter instance. The fragment
 * replaces whatever is already in the container.
 */
package com.raldaren.v2.filmmaker.my.credit.bonus

import android.os.Bundle
import android.view.View
import android.widget.TextView

import butterknife.ButterKnife

import com.alibaba.android.arouter.launcher.ARouter
import com.raldaren.film.R
import com.raldaren.v2.base.BaseActivity
import com.raldaren.v2.base.router.AppRouter

/**
 * Lucky draw; the toolbar's right text opens the draw records.
 */
class BonusActivity : BaseActivity<BonusContract.BounusView, BonusPresent>() {
    lateinit var rightTextView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maker_container)
        unbinder = ButterKnife.bind(this)
        setUpTitle("幸运抽奖")
        rightTextView.text = "抽奖记录"
        rightTextView.visibility = View.VISIBLE
        // Navigation goes through a route constant, so this screen holds no reference to the
        // records activity class.
        rightTextView.setOnClickListener { ARouter.getInstance().build(AppRouter.BONUS_RECORDS).navigation() }
        val fragment = BonusFragment()
        // Set before the commit, so mPresent is in place by the time the fragment's view can be
        // tapped.
        fragment.setPresent(mPresent)
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }
}
