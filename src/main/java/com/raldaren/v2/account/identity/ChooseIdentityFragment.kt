/*
 * Lets the user pick one of two identity pictures and confirm it. The pictures act as a single
 * choice through their selected state. The confirm button turns that state into the presenter's
 * bind with MANAGER or MAKER, and the presenter sets the button text back through setButton.
 */
package com.raldaren.v2.account.identity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.BaseFragment

/**
 * Two pictures to tap, cinema manager or film maker (line), and a confirm button.
 */
class ChooseIdentityFragment : BaseFragment<ChooseIdentityContract.ChooseIdentityPresent>(), ChooseIdentityContract.ChooseIdentityView {
    @BindView(R.id.choose_cinema)
    lateinit var chooseCinema: ImageView
    @BindView(R.id.choose_line)
    lateinit var chooseLine: ImageView
    @BindView(R.id.confirm)
    lateinit var confirm: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_choose_identity, container, false)
        unbinder = ButterKnife.bind(this, view)
        chooseCinema.setOnClickListener { select(chooseCinema) }
        chooseLine.setOnClickListener { select(chooseLine) }
        confirm.setOnClickListener {
            // With neither picture selected, nothing is sent and a toast asks for a choice.
            when {
                chooseCinema.isSelected -> mPresent.bind(ChooseIdentityPresent.MANAGER)
                chooseLine.isSelected -> mPresent.bind(ChooseIdentityPresent.MAKER)
                else -> showToast(getString(R.string.account_identity_empty))
            }
        }
        return view
    }

    /**
     * Selecting one picture clears the other. For example, tapping line after cinema leaves cinema
     * unselected and line selected, and tapping the same picture again keeps it selected.
     */
    private fun select(choice: ImageView) {
        chooseCinema.isSelected = choice == chooseCinema
        chooseLine.isSelected = choice == chooseLine
    }

    override fun setButton(text: String) {
        confirm.text = text
    }
}
