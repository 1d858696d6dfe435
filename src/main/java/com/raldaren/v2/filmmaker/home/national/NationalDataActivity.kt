/*
 * Fills three charts from three independent requests started in onCreate. Each callback turns its
 * answer into chart data and draws it, and errors are ignored, which leaves that chart empty. The
 * rose chart and the table share the pie answer, while the bar and line charts put areas or dates
 * on an x axis of indices labelled by IndexAxisValueFormatter.
 */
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
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.raldaren.film.R
import com.raldaren.v2.base.BaseActivity
import com.raldaren.v2.base.BaseContract
import com.raldaren.v2.base.inject.DummyPresent
import com.raldaren.v2.repository.CommonRepository
import com.raldaren.v2.repository.dao.entity.NationalLinearData
import com.raldaren.v2.repository.dao.entity.NationalPieData
import com.raldaren.v2.repository.dao.entity.NationalStackBarData
import com.raldaren.v2.repository.dao.entity.ServerAnswer
import com.razerdp.widget.animatedpieview.AnimatedPieView

import rx.Observer

/**
 * National arrangement data: today's share of each movie (getAllCountryNum1.do) as a rose chart
 * and a table, each area's arrangement stacked by movie (getAllArea.do) as a bar chart, and each
 * movie's daily arrangement over its dates (getLinkDatatwo.do) as a line chart.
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
        loadStack()
        loadLinear()
    }

    private fun loadPie() {
        commonRepository.loadPie(object : Observer<ServerAnswer<List<NationalPieData>>> {
            override fun onNext(t: ServerAnswer<List<NationalPieData>>?) {
                // A null answer or null data gives an empty table and an empty rose chart rather
                // than an error.
                val data = ArrayList(t?.data ?: emptyList())
                pieDetailRecyclerView.adapter = NationalAdapter(data)
                val rations = ArrayList<PanelRoseChart.PieDataEntity>()
                for (item in data) {
                    // per_num is a percent string: for example, "12.5%" becomes 12.5f. A missing
                    // or unparsable value counts as 0, and a missing name becomes an empty label.
                    rations.add(PanelRoseChart.PieDataEntity(item.getPer_num()?.replace("%", "")?.toFloatOrNull() ?: 0f, item.getMoviename() ?: ""))
                }
                // One colour per movie, parsed from each item's color string, in the same order as
                // rations.
                roseChart.setUpData(rations, Array(data.size) { i -> Color.parseColor(data[i].color) })
            }

            override fun onCompleted() {}

            override fun onError(e: Throwable?) {}
        })
    }

    /** Each movie's info holds "area:arrangement" per area: a bar per area, stacked by movie. */
    private fun loadStack() {
        commonRepository.loadStack(object : Observer<ServerAnswer<List<NationalStackBarData>>> {
            override fun onNext(t: ServerAnswer<List<NationalStackBarData>>?) {
                val movies = t?.data ?: emptyList()
                if (movies.isEmpty()) return
                // Each movie becomes a map from area to count: for example, info ["A:30", "B:x"]
                // gives {A=30, B=0}, because a count that does not parse becomes 0.
                val counts = movies.map { movie -> movie.info.associate { it.substringBefore(':') to (it.substringAfter(':').toFloatOrNull() ?: 0f) } }
                // Areas from all movies, in first-seen order; each area's index is the x position
                // of its bar.
                val areas = counts.flatMap { it.keys }.distinct()
                // Each bar stacks one value per movie, in movie order, with 0 where a movie has no
                // count for that area. For example, with two movies where only the first lists
                // area B, bar B is [n, 0].
                val set = BarDataSet(areas.mapIndexed { i, area -> BarEntry(i.toFloat(), FloatArray(movies.size) { counts[it][area] ?: 0f }) }, "各区域排片")
                set.stackLabels = Array(movies.size) { movies[it].moviename }
                set.setColors(*COLORS)
                barChart.xAxis.valueFormatter = IndexAxisValueFormatter(areas)
                barChart.data = BarData(set)
                barChart.invalidate()
            }

            override fun onCompleted() {}

            override fun onError(e: Throwable?) {}
        })
    }

    /** A line per movie over the dates the movies have, in the order the server gives them. */
    private fun loadLinear() {
        commonRepository.loadLinear(object : Observer<ServerAnswer<List<NationalLinearData>>> {
            override fun onNext(t: ServerAnswer<List<NationalLinearData>>?) {
                val movies = t?.data ?: emptyList()
                if (movies.isEmpty()) return
                // Dates are merged across movies in first-seen order, and each point's x is the
                // index of its date in this merged list, so movies with different date ranges
                // still line up.
                val dates = movies.flatMap { it.date }.distinct()
                val sets = movies.mapIndexed { m, movie ->
                    val entries = movie.date.indices.map { Entry(dates.indexOf(movie.date[it]).toFloat(), movie.daysum.getOrElse(it) { 0 }.toFloat()) }
                    // Colours are taken from COLORS by movie index, so the fifth movie reuses the
                    // first colour.
                    LineDataSet(entries, movie.moviename).apply { color = COLORS[m % COLORS.size] }
                }
                lineChart.xAxis.valueFormatter = IndexAxisValueFormatter(dates)
                lineChart.data = LineData(*sets.toTypedArray())
                lineChart.invalidate()
            }

            override fun onCompleted() {}

            override fun onError(e: Throwable?) {}
        })
    }

    companion object {
        /** The movies' colours in the bar and line charts, by their order in the answer. */
        private val COLORS = intArrayOf(Color.parseColor("#E0554E"), Color.parseColor("#4E8FE0"), Color.parseColor("#F2B134"), Color.parseColor("#47B881"))
    }
}
