/*
 * Binds the three views of a CreateTaskAdapter.MyViewHolder from a row view and clears them again
 * on unbind. The constructor looks up each view by id before the holder uses it, and unbind first
 * drops its holder reference, so a second unbind call throws.
 */
package com.raldaren.film.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public class CreateTaskAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CreateTaskAdapter.MyViewHolder target;

  @UiThread
  public CreateTaskAdapter$MyViewHolder_ViewBinding(CreateTaskAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source has no view with this id or the view is not of the given class;
    // the quoted field name goes into that error message.
    target.tvTakName = Utils.findRequiredViewAsType(source, R.id.tvTakName, "field 'tvTakName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateTaskAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTakName = null;
    target.tvContent = null;
    target.llContent = null;
  }
}
