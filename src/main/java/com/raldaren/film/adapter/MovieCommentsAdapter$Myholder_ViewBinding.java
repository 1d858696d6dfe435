/*
 * Wires the views of one review row into a MovieCommentsAdapter.Myholder and later clears them
 * again. The constructor assigns twelve holder fields from the inflated row by view id, including
 * the certificate badge, the province line and the filmmaker tag. unbind nulls the same fields
 * after checking that it has not already run.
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
import com.makeramen.roundedimageview.RoundedImageView;

public class MovieCommentsAdapter$Myholder_ViewBinding implements Unbinder {
  private MovieCommentsAdapter.Myholder target;

  @UiThread
  public MovieCommentsAdapter$Myholder_ViewBinding(MovieCommentsAdapter.Myholder target,
      View source) {
    this.target = target;

    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.commentRate = Utils.findRequiredViewAsType(source, R.id.commentRate, "field 'commentRate'", TextView.class);
    target.thump = Utils.findRequiredViewAsType(source, R.id.thump, "field 'thump'", TextView.class);
    target.thumpimg = Utils.findRequiredViewAsType(source, R.id.thumpimg, "field 'thumpimg'", ImageView.class);
    target.iv_v = Utils.findRequiredViewAsType(source, R.id.iv_v, "field 'iv_v'", ImageView.class);
    target.fromprovince = Utils.findRequiredViewAsType(source, R.id.fromprovince, "field 'fromprovince'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", TextView.class);
    target.commentTime = Utils.findRequiredViewAsType(source, R.id.commentTime, "field 'commentTime'", TextView.class);
    target.resumeNum = Utils.findRequiredViewAsType(source, R.id.resumeNum, "field 'resumeNum'", TextView.class);
    // head is requested as a RoundedImageView, so the row layout must declare that view class
    // under this id or the lookup throws.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RoundedImageView.class);
    target.thumbarea = Utils.findRequiredViewAsType(source, R.id.thumbarea, "field 'thumbarea'", LinearLayout.class);
    // Like every lookup here, this throws with the field description when the id is absent, so the
    // layout used for this holder must contain all twelve ids.
    target.filmmakerSign = Utils.findRequiredViewAsType(source, R.id.filmmakerSign, "field 'filmmakerSign'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MovieCommentsAdapter.Myholder target = this.target;
    // Clearing twice is an error: the second call sees a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nickname = null;
    target.commentRate = null;
    target.thump = null;
    target.thumpimg = null;
    target.iv_v = null;
    target.fromprovince = null;
    target.value = null;
    target.commentTime = null;
    target.resumeNum = null;
    target.head = null;
    target.thumbarea = null;
    target.filmmakerSign = null;
  }
}
