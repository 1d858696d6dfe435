/*
 * Looks up six views of a CreditPointsFragment layout and assigns them to the fragment's fields.
 * unbind nulls them again so the fragment drops its view references. Several field names differ
 * from their ids, for example credit maps to pointTextView and to_service maps to service.
 */
package com.raldaren.v2.manager.my.points;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public final class CreditPointsFragment_ViewBinding implements Unbinder {
  private CreditPointsFragment target;

  @UiThread
  public CreditPointsFragment_ViewBinding(CreditPointsFragment target, View source) {
    this.target = target;

    // Every lookup throws if source lacks the id or the found view is not of the requested class.
    // The quoted field name is used in the error text.
    target.pointTextView = Utils.findRequiredViewAsType(source, R.id.credit, "field 'pointTextView'", TextView.class);
    target.evaluateTextView = Utils.findRequiredViewAsType(source, R.id.evaluate, "field 'evaluateTextView'", TextView.class);
    target.ruleImageView = Utils.findRequiredViewAsType(source, R.id.rule, "field 'ruleImageView'", ImageView.class);
    target.recordImageView = Utils.findRequiredViewAsType(source, R.id.record, "field 'recordImageView'", ImageView.class);
    // offset is bound as a ConstraintLayout, so the view with that id must be a ConstraintLayout
    // or a subclass of it.
    target.offset = Utils.findRequiredViewAsType(source, R.id.offset, "field 'offset'", ConstraintLayout.class);
    target.service = Utils.findRequiredViewAsType(source, R.id.to_service, "field 'service'", TextView.class);
  }

  @Override
  public void unbind() {
    CreditPointsFragment target = this.target;
    // Nulling this.target below makes any later unbind call fail here, so release happens exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pointTextView = null;
    target.evaluateTextView = null;
    target.ruleImageView = null;
    target.recordImageView = null;
    target.offset = null;
    target.service = null;
  }
}
