/*
 * Wires the seven views of a CinemaManagerIndexAdapter row holder, a RoundedImageView, four
 * TextViews and two layouts, from the inflated row. Each view is found by its layout id and cast
 * to the field's type. The ll_content id feeds the llContent field, so the id and the field name
 * differ in spelling. unbind nulls every field and throws if the bindings were already cleared.
 */
package com.raldaren.film.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class CinemaManagerIndexAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CinemaManagerIndexAdapter.MyViewHolder target;

  @UiThread
  public CinemaManagerIndexAdapter$MyViewHolder_ViewBinding(
      CinemaManagerIndexAdapter.MyViewHolder target, View source) {
    // Kept so that unbind clears this same holder's fields.
    this.target = target;

    target.ivFilmPic = Utils.findRequiredViewAsType(source, R.id.ivFilmPic, "field 'ivFilmPic'", RoundedImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tvGrade, "field 'tvGrade'", TextView.class);
    target.tvDirector = Utils.findRequiredViewAsType(source, R.id.tvDirector, "field 'tvDirector'", TextView.class);
    target.tvTaskTime = Utils.findRequiredViewAsType(source, R.id.tvTaskTime, "field 'tvTaskTime'", TextView.class);
    // The layout id uses an underscore; the field is camel-cased.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.rlFilmIcon = Utils.findRequiredViewAsType(source, R.id.rlFilmIcon, "field 'rlFilmIcon'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CinemaManagerIndexAdapter.MyViewHolder target = this.target;
    // A repeated unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFilmPic = null;
    target.tvTitle = null;
    target.tvGrade = null;
    target.tvDirector = null;
    target.tvTaskTime = null;
    target.llContent = null;
    target.rlFilmIcon = null;
  }
}
