/*
 * Binds a NationalDataActivity's six chart, list and layout views on top of the base activity's
 * bindings, and releases them again. The one-argument constructor binds against the window's decor
 * view. The two-argument constructor runs the base binding first, then looks up each id in source
 * and fails on a missing or mistyped view.
 */
package com.raldaren.v2.filmmaker.home.national;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.raldaren.film.R;
import com.raldaren.v2.base.BaseActivity_ViewBinding;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.razerdp.widget.animatedpieview.AnimatedPieView;
import com.brinotra.chart.PanelRoseChart;

public final class NationalDataActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NationalDataActivity target;

  @UiThread
  public NationalDataActivity_ViewBinding(NationalDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NationalDataActivity_ViewBinding(NationalDataActivity target, View source) {
    // The base binding runs first, so the inherited fields are in place before these six views are
    // looked up.
    super(target, source);

    this.target = target;

    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'pieChart'", AnimatedPieView.class);
    target.barChart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'barChart'", BarChart.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
    target.pieDetailRecyclerView = Utils.findRequiredViewAsType(source, R.id.pie_detail, "field 'pieDetailRecyclerView'", RecyclerView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.temp_container, "field 'layout'", ConstraintLayout.class);
    target.roseChart = Utils.findRequiredViewAsType(source, R.id.rose_chart, "field 'roseChart'", PanelRoseChart.class);
  }

  @Override
  public void unbind() {
    NationalDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a second unbind throw above instead of running
    // again.
    this.target = null;

    target.pieChart = null;
    target.barChart = null;
    target.lineChart = null;
    target.pieDetailRecyclerView = null;
    target.layout = null;
    target.roseChart = null;

    // The superclass unbind runs last, after this class's own fields have been nulled.
    super.unbind();
  }
}
