/*
 * Collects a withdrawal request and shows the current balance. The form starts with the stored
 * user's account and name, and the amount can be typed or changed with the minus and plus buttons.
 * Confirm checks that all three fields are filled and then lets the presenter read them through
 * getWithdrawData. The balance text is refreshed when the presenter's load runs and whenever a
 * RefreshSuccessEvent arrives, which the presenter's reload after a successful withdrawal leads
 * to.
 */
package com.raldaren.v2.filmmaker.my.credit.charge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.BaseFragment
import com.raldaren.v2.base.eventbus.RefreshSuccessEvent

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Withdraw to Alipay: the amount (typed, or stepped by 10), the Alipay account and the account
 * holder's name; the balance shown is reloaded after a withdrawal.
 */
class RechargeFragment : BaseFragment<RechargeContract.RechargePresent>(), RechargeContract.RechargeView {
    @BindView(R.id.currency_count)
    lateinit var currencyCount: TextView
    @BindView(R.id.currency_name)
    lateinit var currencyName: TextView
    @BindView(R.id.currency)
    lateinit var currency: TextView
    @BindView(R.id.credit_count)
    lateinit var creditCount: EditText
    @BindView(R.id.golden_decrease)
    lateinit var goldenDecrease: ImageView
    @BindView(R.id.golden_increase)
    lateinit var goldenIncrease: ImageView
    @BindView(R.id.alipay_account)
    lateinit var alipayAccount: EditText
    @BindView(R.id.alipay_name)
    lateinit var alipayName: EditText
    @BindView(R.id.confirm)
    lateinit var confirm: Button

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_recharge, container, false)
        unbinder = ButterKnife.bind(this, view)
        val user = getUser()
        currencyName.text = "余额(元)"
        currency.text = "元"
        alipayAccount.setText(user.account)
        alipayName.setText(user.alipayname)
        goldenDecrease.setOnClickListener { step(-STEP) }
        goldenIncrease.setOnClickListener { step(STEP) }
        confirm.setOnClickListener {
            // A blank field, meaning empty or only whitespace, stops the request with a toast.
            if (creditCount.text.isBlank() || alipayAccount.text.isBlank() || alipayName.text.isBlank()) {
                showToast("请填写完整的提现信息")
                return@setOnClickListener
            }
            mPresent.addWithDraw()
        }
        return view
    }

    private fun step(by: Int) {
        // Any text that isn't a whole number counts as 0, and the result never goes below 0.
        // Example: from "5", minus gives 0; from "abc", plus gives 10.
        val amount = (creditCount.text.toString().toIntOrNull() ?: 0) + by
        creditCount.setText(maxOf(amount, 0).toString())
    }

    /**
     * Each value is trimmed. The presenter adds the user id and type to this new map before
     * sending it.
     */
    override fun getWithdrawData(): HashMap<String, String> = hashMapOf(
            "amount" to creditCount.text.toString().trim(),
            "account" to alipayAccount.text.toString().trim(),
            "alipayname" to alipayName.text.toString().trim())

    override fun refreshPoints() {
        currencyCount.text = getUser().getUserpoints().toString()
    }

    /**
     * Delivered on the main thread because the handler writes to a view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshed(event: RefreshSuccessEvent) {
        refreshPoints()
    }

    companion object {
        /**
         * The amount added or removed by each tap of the plus or minus button.
         */
        private const val STEP = 10
    }
}
