/*
 * Fetches the user's balance records, which arrive grouped by year and then by month, and turns
 * each month into one section with its expense and income totals. The request carries the user id
 * and type. onNext walks years and months in the server's order and hands the finished adapter to
 * the view in a single call. A null answer or null data gives an empty section list rather than an
 * error; only onError shows a message.
 */
package com.raldaren.v2.filmmaker.my.credit

import com.raldaren.v2.base.BasePresent
import com.raldaren.v2.manager.my.credit.adapter.Section
import com.raldaren.v2.manager.my.credit.adapter.SectionAdapter
import com.raldaren.v2.repository.CommonRepository
import com.raldaren.v2.repository.dao.entity.CreditLsit
import com.raldaren.v2.repository.dao.entity.ServerAnswer
import javax.inject.Inject
import rx.Observer

/**
 * Balance records (V2/getIntegralDetail.do), one expandable section per month with its totals: the
 * states 1 (charge) and 4 (income) count in, 2 (withdraw) and 3 (task expense) out.
 */
class MyCreditPresent @Inject constructor() : BasePresent<MyCreditContract.MyCreditView>(), MyCreditContract.MyCreditPresent {
    @Inject
    lateinit var commonRepository: CommonRepository

    override fun load() {
        val map = HashMap<String, String>()
        map["userid"] = user.userid.toString()
        map["usertype"] = user.usertype.toString()
        userRepository.getCreditList(map, object : Observer<ServerAnswer<ArrayList<CreditLsit>>> {
            override fun onNext(t: ServerAnswer<ArrayList<CreditLsit>>?) {
                val sections = ArrayList<Section>()
                // A missing body counts as no years, so the view still gets an empty adapter.
                for (year in t?.data ?: ArrayList<CreditLsit>()) {
                    for (month in year.detail) {
                        var pay = 0.0
                        var charge = 0.0
                        for (record in month.monthdata) {
                            // An amount that isn't a number counts as 0.0, so one bad record
                            // doesn't stop the month's totals.
                            val value = record.integral.toDoubleOrNull() ?: 0.0
                            // States other than 1 to 4 stay in the section's records but are in
                            // neither total. Example: records with state 1 and "50", state 2 and
                            // "20", and state 4 and "5" give charge 55.0 and pay 20.0.
                            when (record.state) {
                                "1", "4" -> charge += value
                                "2", "3" -> pay += value
                            }
                        }
                        // The totals go in through Double.toString, so 55.0 is shown as "55.0".
                        // The title joins the year and the month with 年 and 月.
                        sections.add(Section("${year.year}年${month.month}月", month.monthdata, pay.toString(), charge.toString()))
                    }
                }
                view.setAdpater(SectionAdapter(sections))
            }

            override fun onCompleted() {}

            override fun onError(e: Throwable?) {
                view.showError(e?.message ?: "加载失败")
            }
        })
    }
}
