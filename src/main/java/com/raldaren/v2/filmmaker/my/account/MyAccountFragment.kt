/*
 * Shows the stored user's points as the balance and offers a three-column grid of fixed charge
 * amounts through ChargeAdapter.
 */
package com.raldaren.v2.filmmaker.my.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.BaseFragment
import com.raldaren.v2.filmmaker.my.account.adapter.ChargeAdapter

/**
 * My account: the balance and the charge amounts to choose from.
 */
class MyAccountFragment : BaseFragment<MyAccountContract.MyAccountPresent>(), MyAccountContract.MyAccountView {
    @BindView(R.id.currency_name)
    lateinit var currencyTextView: TextView
    @BindView(R.id.currency_count)
    lateinit var currentCountTextView: TextView
    @BindView(R.id.charge_area)
    lateinit var chargeRecyclerView: RecyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_my_account, container, false)
        unbinder = ButterKnife.bind(this, view)
        currencyTextView.text = "余额(元)"
        chargeRecyclerView.layoutManager = GridLayoutManager(context, 3)
        // Each amount is both the item's cost and, with 元 appended, its label: for example, "50"
        // shows as 50元.
        chargeRecyclerView.adapter = ChargeAdapter(CHARGES.map { ChargeAdapter.ChargeItemEntity(it, "${it}元") })
        return view
    }

    override fun onResume() {
        // Read on every resume, so the shown balance follows the stored user when the screen is
        // returned to.
        currentCountTextView.text = getUser().getUserpoints().toString()
        super.onResume()
    }

    companion object {
        private val CHARGES = listOf("50", "100", "200", "500", "1000", "2000")
    }
}
