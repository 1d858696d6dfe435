/*
 * Binds the nine views of a FilmIndexAdapter.GroupViewHolder from a group row view and clears them
 * again on unbind. Eight lookups check both that the id exists and that the view has the stated
 * class. The divider is only checked for presence. Unbind nulls the stored holder first, then
 * every bound field, so the holder cannot be unbound twice.
 */
package com.raldaren.film.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class FilmIndexAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private FilmIndexAdapter.GroupViewHolder target;

  @UiThread
  public FilmIndexAdapter$GroupViewHolder_ViewBinding(FilmIndexAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    // The order of these lookups does not matter; the first missing id or wrong class throws and
    // leaves the remaining fields unset.
    target.rlFilmIcon = Utils.findRequiredViewAsType(source, R.id.rlFilmIcon, "field 'rlFilmIcon'", RelativeLayout.class);
    target.filmIcon = Utils.findRequiredViewAsType(source, R.id.filmIcon, "field 'filmIcon'", RoundedImageView.class);
    target.filmName = Utils.findRequiredViewAsType(source, R.id.filmName, "field 'filmName'", TextView.class);
    target.tvTotalProgress = Utils.findRequiredViewAsType(source, R.id.tvTotalProgress, "field 'tvTotalProgress'", TextView.class);
    target.tvUpProgress = Utils.findRequiredViewAsType(source, R.id.tvUpProgress, "field 'tvUpProgress'", TextView.class);
    target.expandStatus = Utils.findRequiredViewAsType(source, R.id.expandStatus, "field 'expandStatus'", ImageView.class);
    target.bigPercent = Utils.findRequiredViewAsType(source, R.id.bigPercent, "field 'bigPercent'", TextView.class);
    target.smallPercent = Utils.findRequiredViewAsType(source, R.id.smallPercent, "field 'smallPercent'", TextView.class);
    // The field is declared as a plain View, so only the id is required here and no class cast is
    // made.
    target.divideLine = Utils.findRequiredView(source, R.id.divideLine, "field 'divideLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FilmIndexAdapter.GroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlFilmIcon = null;
    target.filmIcon = null;
    target.filmName = null;
    target.tvTotalProgress = null;
    target.tvUpProgress = null;
    target.expandStatus = null;
    target.bigPercent = null;
    target.smallPercent = null;
    target.divideLine = null;
  }
}
