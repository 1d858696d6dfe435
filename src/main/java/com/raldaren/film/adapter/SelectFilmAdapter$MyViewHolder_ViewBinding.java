/*
 * Connects a SelectFilmAdapter row holder's fields to the views in its row, and clears them again.
 * ButterKnife.bind finds this class from the holder's class name and builds it with the holder and
 * the row's root view. The constructor fills all five fields before the holder is used, and unbind
 * nulls them once.
 */
package com.raldaren.film.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class SelectFilmAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SelectFilmAdapter.MyViewHolder target;

  @UiThread
  public SelectFilmAdapter$MyViewHolder_ViewBinding(SelectFilmAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvFilmName = Utils.findRequiredViewAsType(source, R.id.tvFilmName, "field 'tvFilmName'", TextView.class);
    target.tvDirector = Utils.findRequiredViewAsType(source, R.id.tvDirector, "field 'tvDirector'", TextView.class);
    target.tvPerformer = Utils.findRequiredViewAsType(source, R.id.tvPerformer, "field 'tvPerformer'", TextView.class);
    // The layout id is main_content while the field is mainContent, so renaming either side means
    // updating this lookup.
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", RelativeLayout.class);
    target.ivFilmPic = Utils.findRequiredViewAsType(source, R.id.ivFilmPic, "field 'ivFilmPic'", RoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectFilmAdapter.MyViewHolder target = this.target;
    if (target == null) {
      // A null target means the bindings were already cleared, so a second unbind throws.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // These fields are nulled only after target was cleared above, so a repeated call stops at the
    // check instead.
    target.tvFilmName = null;
    target.tvDirector = null;
    target.tvPerformer = null;
    target.mainContent = null;
    target.ivFilmPic = null;
  }
}
