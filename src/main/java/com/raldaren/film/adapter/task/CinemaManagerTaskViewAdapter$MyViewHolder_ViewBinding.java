/*
 * Connects the annotated fields of CinemaManagerTaskViewAdapter.MyViewHolder to the views of one
 * inflated row. The constructor looks up each view by id in source and assigns it to the holder,
 * and unbind clears those fields again. This object keeps only the holder reference, which unbind
 * also drops. The binding is made when MyViewHolder's constructor calls ButterKnife.bind.
 */
package com.raldaren.film.adapter.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public class CinemaManagerTaskViewAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CinemaManagerTaskViewAdapter.MyViewHolder target;

  @UiThread
  public CinemaManagerTaskViewAdapter$MyViewHolder_ViewBinding(
      CinemaManagerTaskViewAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup must find a view of the stated class; otherwise findRequiredViewAsType throws,
    // and the quoted field text is what its error message reports. iv_head and rl_content use
    // underscored ids while their fields are camel case.
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout, "field 'itemLayout'", LinearLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.ivDel, "field 'ivDel'", ImageView.class);
    target.tvFilmName = Utils.findRequiredViewAsType(source, R.id.tvFilmName, "field 'tvFilmName'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tvGrade, "field 'tvGrade'", TextView.class);
    target.tvDirector = Utils.findRequiredViewAsType(source, R.id.tvDirector, "field 'tvDirector'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.llCinemaView = Utils.findRequiredViewAsType(source, R.id.llCinemaView, "field 'llCinemaView'", LinearLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tvTel, "field 'tvTel'", TextView.class);
    target.tvAuditInfo = Utils.findRequiredViewAsType(source, R.id.tvAuditInfo, "field 'tvAuditInfo'", TextView.class);
    target.ivFilmPic = Utils.findRequiredViewAsType(source, R.id.ivFilmPic, "field 'ivFilmPic'", ImageView.class);
    target.rlFilmIcon = Utils.findRequiredViewAsType(source, R.id.rlFilmIcon, "field 'rlFilmIcon'", RelativeLayout.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.llDel = Utils.findRequiredViewAsType(source, R.id.llDel, "field 'llDel'", LinearLayout.class);
  }

  /**
   * This can run only once per binding. The target is cleared before the fields are nulled, so a
   * second call throws IllegalStateException instead of touching a released holder.
   */
  @Override
  @CallSuper
  public void unbind() {
    CinemaManagerTaskViewAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row views even if the holder itself
    // stays reachable.
    target.itemLayout = null;
    target.tvStatus = null;
    target.ivDel = null;
    target.tvFilmName = null;
    target.tvGrade = null;
    target.tvDirector = null;
    target.tvTime = null;
    target.llCinemaView = null;
    target.ivHead = null;
    target.tvTel = null;
    target.tvAuditInfo = null;
    target.ivFilmPic = null;
    target.rlFilmIcon = null;
    target.rlContent = null;
    target.llDel = null;
  }
}
