/*
 * Connects each @BindView field of TaskViewAdapter.MyViewHolder to the matching view in the task
 * row layout, and nulls them again on unbind. The constructor resolves all fourteen ids against
 * the source view, with a type check on each. The holder's view and imgUrl fields are not touched
 * here. unbind works once, clearing the holder link before the fields.
 */
package com.raldaren.film.adapter;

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

public class TaskViewAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TaskViewAdapter.MyViewHolder target;

  @UiThread
  public TaskViewAdapter$MyViewHolder_ViewBinding(TaskViewAdapter.MyViewHolder target, View source) {
    this.target = target;

    // An id absent from the layout, or a view of another class, throws with the quoted field name
    // in the message, so the layout ids and these field types must stay in step.
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout, "field 'itemLayout'", LinearLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.ivDel, "field 'ivDel'", ImageView.class);
    target.llDel = Utils.findRequiredViewAsType(source, R.id.llDel, "field 'llDel'", LinearLayout.class);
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
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskViewAdapter.MyViewHolder target = this.target;
    // The target reference is cleared before the fields, so any later unbind is detected and
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the holder release its views even if the holder object itself is
    // still referenced.
    target.itemLayout = null;
    target.tvStatus = null;
    target.ivDel = null;
    target.llDel = null;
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
  }
}
