/*
 * Runs a screen for exchanging between the user's points and whalebi. Two radio-style images pick
 * the exchange type, text fields with plus and minus steppers hold the amount, and live labels
 * preview the converted value. The user's current totals come from getUser and are drawn at
 * creation and again by reload. The confirm handler checks the chosen type and amount against
 * those totals, then hands only the type code to the presenter. ButterKnife binding must finish
 * before setUpView runs, because every listener reads the bound views.
 */
package com.raldaren.v2.manager.my.exchange

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import butterknife.BindView
import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.BaseFragment
import com.jaeger.library.StatusBarUtil

class ExchangeFragment: BaseFragment<ExchangeContract.exchangePresent>(),ExchangeContract.exchangeView {
    @BindView(R.id.textView67)
    lateinit var textView67: TextView
    @BindView(R.id.gold_select)
    lateinit var goldSelect: ImageView
    @BindView(R.id.whale_bi_selcte)
    lateinit var whaleBiSelect: ImageView
    @BindView(R.id.whale_total)
    lateinit var whaleTotal: TextView
    @BindView(R.id.gold_total)
    lateinit var currencyCount: TextView
    @BindView(R.id.gold_decrease)
    lateinit var goldDecrease: ImageView
    @BindView(R.id.gold_increase)
    lateinit var goldIncrease: ImageView
    @BindView(R.id.gold_count)
    lateinit var goldCount: EditText
    @BindView(R.id.changed_golde)
    lateinit var changedGold: TextView
    @BindView(R.id.whale_decrease)
    lateinit var whaleDecrease: ImageView
    @BindView(R.id.whale_increase)
    lateinit var whaleIncrease: ImageView
    @BindView(R.id.whale_count)
    lateinit var whaleCount: EditText
    @BindView(R.id.changed_whale)
    lateinit var changedWhale: TextView
    @BindView(R.id.confirm)
    lateinit var confirm: Button
    @BindView(R.id.offset)
    lateinit var offset: ConstraintLayout

    /**
     * Holds the chosen exchange type: 0 until the user taps an image, then GOLD (1) or WHALEBI
     * (2). Confirm does nothing beyond a toast while it is still 0.
     */
    private var selected:Int = 0
    companion object {
        var WHALEBI:Int = 2
        var GOLD:Int = 1
    }

    /**
     * Returns the raw field text without parsing it, so an empty field yields an empty string.
     */
    override fun getWhaleBi(): String
            = this.whaleCount.text.toString()
    override fun getBalance(): String
            = this.goldCount.text.toString()

    /**
     * Repeats the two total assignments from setUpView so the labels can be redrawn when the
     * user's balances change.
     */
    override fun reload() {
        this.whaleTotal.text = this.getUser().whalebi.toString()
        this.currencyCount.text =  this.getUser().getUserpoints().toString()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_exchange, container, false)
        // The unbinder is kept on the base class. Every lateinit view above is filled by this
        // call, so it must come before setUpView.
        this.unbinder = ButterKnife.bind(this, rootView)
        this.setUpView()
        return rootView
    }

    fun setUpView() {
        // Makes the status bar translucent with alpha 0 and uses offset as the view pushed below
        // it.
        StatusBarUtil.setTranslucentForImageView(this.getContextActivity() as Activity, 0, this.offset)
        this.goldSelect.setOnClickListener {
            this.whaleBiSelect.setImageResource(R.mipmap.ico_radio_off)
            this.goldSelect.setImageResource(R.mipmap.ico_radio_selected)
            this.selected = GOLD
        }
        this.whaleBiSelect.setOnClickListener {
            this.whaleBiSelect.setImageResource(R.mipmap.ico_radio_selected)
            this.goldSelect.setImageResource(R.mipmap.ico_radio_off)
            this.selected = WHALEBI
        }
        this.whaleTotal.text = this.getUser().whalebi.toString()
        this.currencyCount.text =  this.getUser().getUserpoints().toString()
        confirm.setOnClickListener {
            if(selected == 0){
                showToast("选择兑换类型")
                return@setOnClickListener
            }
            // Without braces, each else-if binds to the inner empty check, so these checks run
            // only when GOLD is selected. With 500 points, 600 is rejected and 400 passes.
            if(selected == GOLD)
                if(goldCount.text.isNullOrEmpty()){
                    showToast("请输入兑换的余额")
                    return@setOnClickListener
                }else if(goldCount.text.toString().toInt() > getUser().getUserpoints()){
                    showToast("兑换余额不能大于现有余额")
                    return@setOnClickListener
                }
            if(selected == WHALEBI)
                if(whaleCount.text.isNullOrEmpty()){
                    showToast("请输入兑换的鲸币")
                    return@setOnClickListener
                }else if(whaleCount.text.toString().toInt() > getUser().whalebi){
                    showToast("兑换鲸币不能大于现有鲸币")
                    return@setOnClickListener
                }else if(whaleCount.text.toString().toInt() % 100 != 0){
                    showToast("兑换鲸币必须为100的倍数")
                    return@setOnClickListener
                }
            // Only the type code is sent to the presenter; the amounts stay in the fields and are
            // read through getBalance and getWhaleBi.
            this.mPresent.sendExchange(selected)
        }
        // Subtracts 10 only while the value is at least 10, so 15 becomes 5 and 5 stays 5. An
        // empty field becomes 0.
        goldDecrease.setOnClickListener {
            if(goldCount.text.isNullOrEmpty() || goldCount.text.isEmpty())
                goldCount.setText("0")
            else if(goldCount.text.toString().toDouble()>=10)
                goldCount.setText((goldCount.text.toString().toInt()-10).toString())
        }
        // Adds 10, and an empty field is seeded with 10.
        goldIncrease.setOnClickListener {
            if(goldCount.text.isNullOrEmpty() || goldCount.text.isEmpty())
                goldCount.setText("10")
            else
                goldCount.setText((goldCount.text.toString().toInt()+10).toString())
        }
        // Previews the exchange at 100 whalebi per point: entering 3 shows 300, and an empty field
        // shows 0.
        goldCount.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                if(goldCount.text.isNullOrEmpty() || goldCount.text.isEmpty())
                    changedGold.setText("0鲸币")
                else
                    changedGold.setText("${(goldCount.text.toString().toInt() * 100)}鲸币")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        // Subtracts 100 only from values of 200 or more, so 300 becomes 200 while 150 and 100 stay
        // unchanged. An empty field is filled with 100.
        whaleDecrease.setOnClickListener {
            if(whaleCount.text.isNullOrEmpty() || whaleCount.text.isEmpty())
                whaleCount.setText("100")
            else if(whaleCount.text.toString().toDouble()>=200)
                whaleCount.setText((whaleCount.text.toString().toInt()-100).toString())
        }
        // Adds 100, but an empty field is set to 0 rather than stepped.
        whaleIncrease.setOnClickListener {
            if(whaleCount.text.isNullOrEmpty() || whaleCount.text.isEmpty())
                whaleCount.setText("0")
            else
                whaleCount.setText((whaleCount.text.toString().toInt()+100).toString())
        }
        whaleCount.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                // An empty field leaves the previous preview in place.
                if(!whaleCount.text.isNullOrEmpty() && !whaleCount.text.isEmpty()){
                    // A value that is not a whole hundred shows a toast and returns early, so the
                    // old preview stays.
                    if(whaleCount.text.toString().toInt()%100 != 0){
                        Toast.makeText(this@ExchangeFragment.context!!,"兑换鲸币必须为100的倍数",Toast.LENGTH_SHORT).show()
                        return
                    }
                    // From 100 up, the preview shows one unit per 100 whalebi, so 500 shows 5.
                    // Zero leaves the preview unchanged.
                    if(whaleCount.text.toString().toDouble() >= 100){
                        changedWhale.setText("${(whaleCount.text.toString().toInt()/100).toString()}元")
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }
}
