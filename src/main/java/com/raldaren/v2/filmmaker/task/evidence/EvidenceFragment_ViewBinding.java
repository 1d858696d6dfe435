/*
 * Connects an EvidenceFragment's seven widget fields to views in an inflated layout and later
 * clears them. The constructor looks up each id inside source and assigns it to the fragment, and
 * unbind nulls the same fields so the fragment stops referring to the view tree after teardown.
 */
package com.raldaren.v2.filmmaker.task.evidence;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public final class EvidenceFragment_ViewBinding implements Unbinder {
  private EvidenceFragment target;

  @UiThread
  public EvidenceFragment_ViewBinding(EvidenceFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field if the id is absent from
    // source or the view is not of the given class, so the layout must contain all seven ids with
    // these types.
    target.cinemaName = Utils.findRequiredViewAsType(source, R.id.cinema_name, "field 'cinemaName'", TextView.class);
    target.cinemaLocation = Utils.findRequiredViewAsType(source, R.id.cinema_location, "field 'cinemaLocation'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.detailStatus = Utils.findRequiredViewAsType(source, R.id.detail_status, "field 'detailStatus'", TextView.class);
    target.appealText = Utils.findRequiredViewAsType(source, R.id.appeal_text, "field 'appealText'", TextView.class);
    target.confirmText = Utils.findRequiredViewAsType(source, R.id.confirm_text, "field 'confirmText'", TextView.class);
    target.evidenceArea = Utils.findRequiredViewAsType(source, R.id.evidence_area, "field 'evidenceArea'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EvidenceFragment target = this.target;
    // A second unbind call throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cinemaName = null;
    target.cinemaLocation = null;
    target.date = null;
    target.detailStatus = null;
    target.appealText = null;
    target.confirmText = null;
    target.evidenceArea = null;
  }
}
