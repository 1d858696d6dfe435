/*
 * Holds one period's MonthDetail records under a title, along with its pay and charge totals as
 * strings.
 */
package com.raldaren.v2.manager.my.credit.adapter

import com.raldaren.v2.repository.dao.entity.MonthDetail
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

class Section(sectionTitle:String,var data:ArrayList<MonthDetail>?,var totalPay:String,var totalCharge:String) : ExpandableGroup<MonthDetail>(sectionTitle, data)
