/*
 * Shows the user's balance and hosts the month-by-month record list, with buttons to the withdraw
 * and lucky draw screens. onCreateView binds the layout and gives the list a vertical layout
 * manager, so the list can show the adapter that the presenter later passes to setAdpater. The
 * balance is read from the stored user on each onResume. The record list is filled only when the
 * presenter calls setAdpater.
 */
package com.raldaren.v2.filmmaker.my.credit

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.BaseFragment
import com.raldaren.v2.filmmaker.my.credit.bonus.BonusActivity
import com.raldaren.v2.filmmaker.my.credit.charge.RechargeActivity
import com.raldaren.v2.manager.my.credit.adapter.SectionAdapter

/**
 * My balance ("我的余额"): the balance, withdraw and lucky draw, and the records by month.
 */
class MyCreditFragment : BaseFragment<MyCreditContract.MyCreditPresent>(), MyCreditContract.MyCreditView {
    @BindView(R.id.currency_count)
    lateinit var currencyCount: TextView
    @BindView(R.id.currency_name)
    lateinit var currencyName: TextView
    @BindView(R.id.currency_back)
    lateinit var currencyBack: ImageView
    @BindView(R.id.recharge)
    lateinit var recharge: Button
    @BindView(R.id.bonus)
    lateinit var bonus: Button
    @BindView(R.id.record_list)
    lateinit var recordList: RecyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_my_credit, container, false)
        // Binds the @BindView fields; none of them can be used before this line.
        unbinder = ButterKnife.bind(this, view)
        // Without a layout manager the RecyclerView draws nothing, even after setAdpater has run.
        recordList.layoutManager = LinearLayoutManager(context)
        currencyName.text = "余额(元)"
        recharge.setOnClickListener { startActivity(Intent(context, RechargeActivity::class.java)) }
        bonus.setOnClickListener { startActivity(Intent(context, BonusActivity::class.java)) }
        return view
    }

    override fun onResume() {
        // Read on each resume rather than once at creation, so the figure follows changes to the
        // stored user, such as the reload that follows a withdrawal.
        currencyCount.text = getUser().getUserpoints().toString()
        super.onResume()
    }

    /**
     * Replaces any earlier adapter, so each load shows the whole month list again.
     */
    override fun setAdpater(adapter: SectionAdapter) {
        recordList.adapter = adapter
    }
}
