/*
 * Shows the balance and the monthly record list, with entries to the exchange route, BonusActivity
 * and RechargeActivity. The presenter fills the list through setAdpater. The balance figure is
 * read from the user every time the page resumes.
 */
package com.raldaren.v2.manager.my.credit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.alibaba.android.arouter.launcher.ARouter
import com.raldaren.film.R
import com.raldaren.v2.base.BaseFragment
import com.raldaren.v2.base.router.AppRouter
import com.raldaren.v2.filmmaker.my.credit.bonus.BonusActivity
import com.raldaren.v2.filmmaker.my.credit.charge.RechargeActivity
import com.raldaren.v2.manager.my.credit.adapter.SectionAdapter

/**
 * 余额和按月分组的收支记录；兑换、抽奖、提现三个入口
 */
class MangerCreditFragment : BaseFragment<ManagerCreditContract.ManagerCreditPresent>(), ManagerCreditContract.ManagerCreditView {
    @BindView(R.id.record_list)
    lateinit var recordList: RecyclerView
    @BindView(R.id.currency_count)
    lateinit var currencyCount: TextView
    @BindView(R.id.currency_name)
    lateinit var currencyName: TextView
    @BindView(R.id.repay)
    lateinit var repay: TextView
    @BindView(R.id.bouns)
    lateinit var bouns: TextView
    @BindView(R.id.withdraw)
    lateinit var withdraw: TextView
    @BindView(R.id.offset)
    lateinit var offset: ConstraintLayout

    override fun setAdpater(adapter: SectionAdapter) {
        recordList.adapter = adapter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_manager_credit, container, false)
        unbinder = ButterKnife.bind(this, view)
        // The layout manager is set here, before the presenter's adapter arrives, so the list can
        // lay out its rows.
        recordList.layoutManager = LinearLayoutManager(context)
        currencyName.text = "我的余额(元)"
        repay.setOnClickListener { ARouter.getInstance().build(AppRouter.USER_EXCHANGE).navigation() }
        bouns.setOnClickListener { startNewIntent(BonusActivity::class.java) }
        withdraw.setOnClickListener { startNewIntent(RechargeActivity::class.java) }
        return view
    }

    override fun onResume() {
        super.onResume()
        // Reading the balance on every resume, not once, lets a value changed on another screen
        // show when the user returns.
        currencyCount.text = user.getUserpoints().toString()
    }
}
