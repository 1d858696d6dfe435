/*
 * Wires the views of one comment row into a MovieCommentcListAdapter.MyViewHolder and later clears
 * them again. The constructor looks up each view id in the inflated row and assigns the view to
 * the matching holder field. unbind nulls those same fields and the held target, so a binding can
 * be cleared only once.
 */
package com.raldaren.film.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public class MovieCommentcListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. The constructor sets it and unbind resets it to null, which is how a
   * second unbind call is detected.
   */
  private MovieCommentcListAdapter.MyViewHolder target;

  @UiThread
  public MovieCommentcListAdapter$MyViewHolder_ViewBinding(
      MovieCommentcListAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field description in its message, when the row has no
    // view with that id or the view is not of the requested class. A layout missing any of these
    // nine ids therefore fails when the holder is created, not later in getView.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.commentRate = Utils.findRequiredViewAsType(source, R.id.commentRate, "field 'commentRate'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", TextView.class);
    target.thump = Utils.findRequiredViewAsType(source, R.id.thump, "field 'thump'", TextView.class);
    target.commentTime = Utils.findRequiredViewAsType(source, R.id.commentTime, "field 'commentTime'", TextView.class);
    target.resumeNum = Utils.findRequiredViewAsType(source, R.id.resumeNum, "field 'resumeNum'", TextView.class);
    target.thumpimg = Utils.findRequiredViewAsType(source, R.id.thumpimg, "field 'thumpimg'", ImageView.class);
    target.thumbarea = Utils.findRequiredViewAsType(source, R.id.thumbarea, "field 'thumbarea'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MovieCommentcListAdapter.MyViewHolder target = this.target;
    // A second call finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.nickname = null;
    target.commentRate = null;
    target.value = null;
    target.thump = null;
    target.commentTime = null;
    target.resumeNum = null;
    target.thumpimg = null;
    target.thumbarea = null;
  }
}
