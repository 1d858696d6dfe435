/*
 * Shows the balance screen by placing MyCreditFragment, with the injected presenter, into the
 * container of its own layout.
 */
package com.raldaren.v2.filmmaker.my.credit

import android.os.Bundle

import androidx.constraintlayout.widget.ConstraintLayout

import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.BaseActivity

/**
 * My balance, from the first row of the film maker's "my" menu.
 */
class MyCreditActivity : BaseActivity<MyCreditContract.MyCreditView, MyCreditPresent>() {
    lateinit var offset: ConstraintLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unlike the other maker screens here, it uses its own layout, which must still hold the
        // container view that the fragment goes into.
        setContentView(R.layout.activity_my_credit)
        unbinder = ButterKnife.bind(this)
        setUpTitle("我的余额")
        val fragment = MyCreditFragment()
        fragment.setPresent(mPresent)
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }
}
