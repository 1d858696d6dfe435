/*
 * Connects each widget field of a MyViewHolder to the matching view inside an inflated row, and
 * later releases those references. The constructor runs once per holder. It looks up every id in
 * the given source view and casts each result to the field's type. unbind clears the same fields
 * again. The two calls must be paired: unbind works only after construction and only once, because
 * the stored target is cleared on the first call.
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

public class TaskViewCinemaManagerAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; it becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private TaskViewCinemaManagerAdapter.MyViewHolder target;

  @UiThread
  public TaskViewCinemaManagerAdapter$MyViewHolder_ViewBinding(
      TaskViewCinemaManagerAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: the ButterKnife helper throws if the id is absent from the source
    // view or the view is not of the stated class, and the quoted field name appears in the
    // message.
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout, "field 'itemLayout'", LinearLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.ivDel, "field 'ivDel'", ImageView.class);
    target.llDel = Utils.findRequiredViewAsType(source, R.id.llDel, "field 'llDel'", LinearLayout.class);
    target.tvFilmName = Utils.findRequiredViewAsType(source, R.id.tvFilmName, "field 'tvFilmName'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tvGrade, "field 'tvGrade'", TextView.class);
    target.tvDirector = Utils.findRequiredViewAsType(source, R.id.tvDirector, "field 'tvDirector'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.llCinemaView = Utils.findRequiredViewAsType(source, R.id.llCinemaView, "field 'llCinemaView'", LinearLayout.class);
    // The layout id has an underscore while the field name does not, so ids and field names need
    // not match.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tvTel, "field 'tvTel'", TextView.class);
    target.tvAuditInfo = Utils.findRequiredViewAsType(source, R.id.tvAuditInfo, "field 'tvAuditInfo'", TextView.class);
    target.ivFilmPic = Utils.findRequiredViewAsType(source, R.id.ivFilmPic, "field 'ivFilmPic'", ImageView.class);
    target.rlFilmIcon = Utils.findRequiredViewAsType(source, R.id.rlFilmIcon, "field 'rlFilmIcon'", RelativeLayout.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskViewCinemaManagerAdapter.MyViewHolder target = this.target;
    // A second call finds target null and throws; target is cleared before the fields so this
    // check catches every later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.rlContent = null;
  }
}
