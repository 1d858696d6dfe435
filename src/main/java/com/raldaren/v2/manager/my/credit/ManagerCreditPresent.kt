/*
 * Loads the user's balance records and turns them into one section per month for the view. load
 * sends the user id and type. On code 1000 it gives the view a SectionAdapter built from
 * sections(...); other codes and request failures show an error.
 */
package com.raldaren.v2.manager.my.credit

import com.raldaren.v2.base.BasePresent
import com.raldaren.v2.manager.my.credit.adapter.Section
import com.raldaren.v2.manager.my.credit.adapter.SectionAdapter
import com.raldaren.v2.repository.dao.entity.CreditLsit
import com.raldaren.v2.repository.dao.entity.MonthDetail
import com.raldaren.v2.repository.dao.entity.ServerAnswer

import javax.inject.Inject

import rx.Observer

/**
 * 余额明细：按年、月分组，每月一组，组头显示当月总收入和总支出
 */
class ManagerCreditPresent @Inject constructor() : BasePresent<ManagerCreditContract.ManagerCreditView>(), ManagerCreditContract.ManagerCreditPresent {

    override fun load() {
        val map = HashMap<String, String>()
        map["userid"] = user.userid.toString()
        map["usertype"] = user.usertype.toString()
        userRepository.getCreditList(map, object : Observer<ServerAnswer<ArrayList<CreditLsit>>> {
            override fun onNext(t: ServerAnswer<ArrayList<CreditLsit>>?) {
                // A null answer fails this check and shows the fallback text. A success with null
                // data gives an empty list.
                if (t?.code == 1000) {
                    view.setAdpater(SectionAdapter(sections(t.data ?: ArrayList())))
                } else {
                    view.showError(t?.states ?: "加载失败")
                }
            }

            override fun onError(e: Throwable?) {
                view.showError("加载失败")
            }

            override fun onCompleted() {
            }
        })
    }

    companion object {
        /**
         * state 1 充值、4 收入记为收入；2 提现、3 任务支出记为支出
         */
        fun sections(years: List<CreditLsit>): List<Section> {
            val sections = ArrayList<Section>()
            for (year in years) {
                for (month in year.detail) {
                    var charge = 0.0
                    var pay = 0.0
                    for (record in month.monthdata) {
                        // A non-numeric integral such as "abc" counts as 0.
                        val value = record.integral.toDoubleOrNull() ?: 0.0
                        // Other states stay in the section's records but add to neither total. For
                        // example, records with states 1:10, 3:2.5 and 4:5 give charge 15.00 and
                        // pay 2.50.
                        when (record.state) {
                            "1", "4" -> charge += value
                            "2", "3" -> pay += value
                        }
                    }
                    // Sections keep the server's year-then-month order. Note that pay is passed
                    // before charge.
                    sections.add(Section("${year.year}年${month.month}月", ArrayList<MonthDetail>(month.monthdata),
                            amount(pay), amount(charge)))
                }
            }
            return sections
        }

        /**
         * Rounds to two decimals with String.format and the default locale, so 2.5 becomes 2.50.
         */
        private fun amount(value: Double): String = String.format("%.2f", value)
    }
}
