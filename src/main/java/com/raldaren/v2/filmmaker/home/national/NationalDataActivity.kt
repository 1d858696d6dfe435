package com.raldaren.v2.filmmaker.home.national

import android.graphics.Color
import android.os.Bundle

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife

import com.brinotra.chart.PanelRoseChart
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.raldaren.film.R
import com.raldaren.v2.base.BaseActivity
import com.raldaren.v2.base.BaseContract
import com.raldaren.v2.base.inject.DummyPresent
import com.raldaren.v2.repository.CommonRepository
import com.raldaren.v2.repository.dao.entity.NationalPieData
import com.raldaren.v2.repository.dao.entity.ServerAnswer
import com.razerdp.widget.animatedpieview.AnimatedPieView

import rx.Observer

/**
 * National arrangement data: today's share of each movie (getAllCountryNum1.do) as a rose chart
 * and a table.
 */
class NationalDataActivity : BaseActivity<BaseContract.BaseView, DummyPresent>() {
    lateinit var pieChart: AnimatedPieView
    lateinit var barChart: BarChart
    lateinit var lineChart: LineChart
    lateinit var pieDetailRecyclerView: RecyclerView
    lateinit var layout: ConstraintLayout
    lateinit var roseChart: PanelRoseChart
    private val commonRepository = CommonRepository()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_national_data)
        unbinder = ButterKnife.bind(this)
        setUpTitle("全国数据")
        pieDetailRecyclerView.layoutManager = LinearLayoutManager(this)
        pieDetailRecyclerView.isNestedScrollingEnabled = false
        loadPie()
    }

    private fun loadPie() {
        commonRepository.loadPie(object : Observer<ServerAnswer<List<NationalPieData>>> {
            override fun onNext(t: ServerAnswer<List<NationalPieData>>?) {
                val data = ArrayList(t?.data ?: emptyList())
                pieDetailRecyclerView.adapter = NationalAdapter(data)
                val rations = ArrayList<PanelRoseChart.PieDataEntity>()
                for (item in data) {
                    rations.add(PanelRoseChart.PieDataEntity(item.getPer_num()?.replace("%", "")?.toFloatOrNull() ?: 0f, item.getMoviename() ?: ""))
                }
                roseChart.setUpData(rations, Array(data.size) { i -> Color.parseColor(data[i].color) })
            }

            override fun onCompleted() {}

            override fun onError(e: Throwable?) {}
        })
    }
}
