/*
 * Hosts the cinema certification screen with the usual container, title and fragment reuse. It
 * also shows the right-hand toolbar text as a submit button that calls the presenter's BindLine.
 */
package com.raldaren.v2.manager.my.qualified

import android.os.Bundle
import android.view.View
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.alibaba.android.arouter.facade.annotation.Route
import com.raldaren.film.R
import com.raldaren.v2.base.BaseActivity

/**
 * 影院认证：路由 /manager/qualified，承载 QualifiedFragment，右上角"提交"
 */
@Route(path = "/manager/qualified")
class QualifiedActivity : BaseActivity<QualifiedContract.QualifiedView, QualifiedPresent>() {
    @BindView(R.id.right_text)
    lateinit var rightTextView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_manager_content)
        unbinder = ButterKnife.bind(this)
        setUpTitle("影院认证")
        rightTextView.text = "提交"
        rightTextView.visibility = View.VISIBLE
        // BindLine reads the form from the view, so the fragment has to be set as mView below
        // before the first click can submit anything.
        rightTextView.setOnClickListener { mPresent.BindLine() }
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as QualifiedFragment?
                ?: QualifiedFragment().also {
                    supportFragmentManager.beginTransaction().replace(R.id.fragment_container, it).commit()
                }
        fragment.setPresent(mPresent)
        mView = fragment
    }
}
