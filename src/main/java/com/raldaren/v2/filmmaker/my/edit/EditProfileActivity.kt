/*
 * Hosts the profile editor in the shared container layout and makes the toolbar's right text its
 * save action. The fragment is created here and given this activity's presenter before it is
 * committed.
 */
package com.raldaren.v2.filmmaker.my.edit

import android.os.Bundle
import android.view.View
import android.widget.TextView

import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.BaseActivity

/**
 * Edit profile; the toolbar's right text saves, when something changed.
 */
class EditProfileActivity : BaseActivity<EditProflieContract.EditProfileView, EditProfilePresent>() {
    lateinit var rightTextView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maker_container)
        unbinder = ButterKnife.bind(this)
        setUpTitle("编辑资料")
        val fragment = EditProfileFragment()
        fragment.setPresent(mPresent)
        rightTextView.text = "保存"
        rightTextView.visibility = View.VISIBLE
        rightTextView.setOnClickListener {
            // When nothing changed, the button just closes the screen, so no request is sent for
            // an unchanged profile.
            if (fragment.needSave()) fragment.save() else finish()
        }
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }
}
